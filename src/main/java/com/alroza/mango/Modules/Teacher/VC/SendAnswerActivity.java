/*
 * Shows the question's title, takes the answer text and sends it with the question id through
 * Server.sendAnswer, with this activity as the callback. The send button stays disabled from the
 * click until onFinished, so a second tap cannot start a second request. On success,
 * SendAnswerEvent carries the question id on YKBus and the screen closes; otherwise a toast shows
 * the server's message or a network hint.
 */
package com.alroza.mango.Modules.Teacher.VC;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.alroza.mango.Framework.Base.BaseActivity;
import com.alroza.mango.Framework.Base.BaseBean;
import com.alroza.mango.Framework.Base.BaseControl;
import com.alroza.mango.Framework.Base.TitleBean;
import com.alroza.mango.Framework.Event.YKBus;
import com.alroza.mango.Framework.Network.BaseCallback;
import com.alroza.mango.Modules.Teacher.Api.Server;
import com.alroza.mango.Modules.Teacher.Event.SendAnswerEvent;
import com.alroza.mango.R;
import com.alroza.mango.databinding.PublicTitleBackBinding;

/**
 * Answering a question (extras "title" and "questionId"): the answer is sent to the server, then
 * SendAnswerEvent tells the question screen and this screen closes.
 */
public class SendAnswerActivity extends BaseActivity implements BaseCallback<BaseBean> {
    private String questionId;
    private EditText content;
    private View send;

    @Override
    public void initView() {
        setContentView(R.layout.activity_send_answer);
        PublicTitleBackBinding title = PublicTitleBackBinding.bind(findViewById(R.id.titleLayout));
        title.setTitleBean(new TitleBean("回答"));
        title.setControl(new BaseControl());
        questionId = getIntent().getStringExtra("questionId");
        ((TextView) findViewById(R.id.question_title)).setText(getIntent().getStringExtra("title"));
        content = (EditText) findViewById(R.id.answer_content);
        send = findViewById(R.id.send);
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming rejects text of only spaces: "   " becomes "" and gets the prompt
                // below.
                String text = content.getText().toString().trim();
                if (text.isEmpty()) {
                    Toast.makeText(SendAnswerActivity.this, "请输入回答内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The button is disabled before the request, so repeated taps while it runs do
                // nothing.
                send.setEnabled(false);
                Server.getInstance(SendAnswerActivity.this).sendAnswer(questionId, text, SendAnswerActivity.this);
            }
        });
    }

    @Override
    public void onSuccess(BaseBean result) {
        // A reply can reach onSuccess yet carry success false. In that case the server's errormsg
        // is shown and the screen stays open for another try.
        if (result.getSuccess()) {
            YKBus.getInstance().post(new SendAnswerEvent(questionId));
            finish();
        } else {
            Toast.makeText(this, result.getErrormsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(Throwable ex) {
        Toast.makeText(this, "请检查网络", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinished() {
        // Turns the button back on so that a refused or failed send can be tried again.
        send.setEnabled(true);
    }
}

/*
 * Searches by keyword and shows the answers in one RecyclerView, replacing its layout manager and
 * adapter for each answer. initView registers the screen on YKBus and wires the keyboard's search
 * action, the search button and cancel. search sends the trimmed keyword for the first page, and
 * more, called through the bus with a SearchMoreEvent, asks for one kind in full. Every request
 * goes through ask, which posts to NetConfig.SEARCH and passes a successful answer to a Shown;
 * onDestroy undoes the bus registration.
 */
package com.alroza.mango.Modules.Explore.VC.Activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.alroza.mango.Framework.Base.BaseActivity;
import com.alroza.mango.Framework.Base.BaseBean;
import com.alroza.mango.Framework.Event.YKBus;
import com.alroza.mango.Framework.Network.BaseCallback;
import com.alroza.mango.Framework.Network.NetConfig;
import com.alroza.mango.Framework.Network.NetManage;
import com.alroza.mango.Modules.Explore.Event.SearchMoreEvent;
import com.alroza.mango.Modules.Explore.Model.MoreCertbean;
import com.alroza.mango.Modules.Explore.Model.MoreSearchMoocBean;
import com.alroza.mango.Modules.Explore.Model.SearchResultBean;
import com.alroza.mango.Modules.Explore.VC.Adapter.SearchCertAdapter;
import com.alroza.mango.Modules.Explore.VC.Adapter.SearchCourseAdapter;
import com.alroza.mango.Modules.Explore.VC.Adapter.SearchListAdapter;
import com.alroza.mango.R;
import com.squareup.otto.Subscribe;

import java.util.HashMap;
import java.util.Map;

/**
 * Search: the keyword's certifications and online courses, a section each; a section's "more"
 * shows everything found of its kind. An empty keyword does not search.
 */
public class SearchActivity extends BaseActivity {
    private EditText searchText;
    private RecyclerView searchList;

    @Override
    public void initView() {
        setContentView(R.layout.activity_search);
        // Registered here and unregistered in onDestroy; the more handler runs only while the
        // screen is registered.
        YKBus.getInstance().register(this);
        searchText = (EditText) findViewById(R.id.searchText);
        searchList = (RecyclerView) findViewById(R.id.searchList);
        searchText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                // Other editor actions return false, so the text field still handles them itself.
                return false;
            }
        });
        findViewById(R.id.searchButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });
        findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void search() {
        // Trimming first means a keyword made only of spaces counts as empty and sends nothing.
        final String keyword = searchText.getText().toString().trim();
        if (keyword.isEmpty()) {
            Toast.makeText(this, "请输入搜索内容", Toast.LENGTH_SHORT).show();
            return;
        }
        // An empty type asks for the first page of every kind.
        ask(keyword, "", SearchResultBean.class, new Shown<SearchResultBean>() {
            @Override
            void show(SearchResultBean result) {
                searchList.setLayoutManager(rows());
                searchList.setAdapter(new SearchListAdapter(SearchActivity.this, result, keyword));
            }
        });
    }

    /** A section's "more": everything the keyword found of that kind. */
    @Subscribe
    public void more(SearchMoreEvent event) {
        // Only "cert" is tested: any other type, null included, asks for courses, which are shown
        // two to a row in a grid.
        if ("cert".equals(event.getType())) {
            ask(event.getKeyword(), "cert", MoreCertbean.class, new Shown<MoreCertbean>() {
                @Override
                void show(MoreCertbean result) {
                    searchList.setLayoutManager(rows());
                    searchList.setAdapter(new SearchCertAdapter(SearchActivity.this, result));
                }
            });
        } else {
            ask(event.getKeyword(), "mooc", MoreSearchMoocBean.class, new Shown<MoreSearchMoocBean>() {
                @Override
                void show(MoreSearchMoocBean result) {
                    searchList.setLayoutManager(new GridLayoutManager(SearchActivity.this, 2));
                    searchList.setAdapter(new SearchCourseAdapter(SearchActivity.this, result));
                }
            });
        }
    }

    /** Searches the keyword for the type ("" the first page of every kind) and shows the answer. */
    private <T extends BaseBean> void ask(String keyword, String type, Class<T> answerType, final Shown<T> shown) {
        Map<String, String> params = new HashMap<>();
        params.put("k", keyword);
        params.put("type", type);
        // No request is cancelled, so when answers overlap, the last one to arrive decides what
        // the list shows.
        NetManage.getInstance(this).post(NetConfig.SEARCH, params, answerType, new BaseCallback<T>() {
            @Override
            public void onSuccess(T result) {
                // An answer with success false shows its error message and leaves the list as it
                // was.
                if (result.getSuccess()) {
                    shown.show(result);
                } else {
                    Toast.makeText(SearchActivity.this, result.getErrormsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable ex) {
                Toast.makeText(SearchActivity.this, "请检查网络连接情况", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinished() {
            }
        });
    }

    /** One row under another, each as wide as the list (the adapters inflate rows without a parent). */
    private LinearLayoutManager rows() {
        return new LinearLayoutManager(this) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                // RecyclerView asks for these params only for a row that has none of its own; the
                // WRAP_CONTENT height keeps each row as tall as its content.
                return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            }
        };
    }

    /** What to do with an answer. */
    private abstract static class Shown<T> {
        /**
         * Each caller overrides show in place, so the answer's type T matches the class passed to
         * ask.
         */
        abstract void show(T result);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, the bus would keep a reference to the destroyed activity and go on calling
        // more on it.
        YKBus.getInstance().unregister(this);
    }
}

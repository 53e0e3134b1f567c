/*
 * Shows one order's details, fetched by the id in the launch intent, and lets the user pay for,
 * cancel, delete, rate or ask for a refund on it, depending on the order status. initView reads
 * the extras, picks which layout sections show from the isCourse string and requests the order;
 * onSuccess binds each response and rewires the buttons for the current status, and it runs again
 * on every resume, on a RateEvent and after a cancel. Paying goes to Alipay or WeChat through
 * NetManage; payResult then polls checkPay every two seconds for twenty seconds before opening
 * OrderAlertActivity. The callbacks share the fields bean, status, payType, isAgreed, service and
 * timer, and bean stays null until the first successful response.
 */
package com.alroza.mango.Modules.Order.VC.Activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.alroza.mango.Common.ForgetPwd.VC.Adadpter.WebViewUrlActivity;
import com.alroza.mango.Framework.Base.AliPayUtils;
import com.alroza.mango.Framework.Base.BaseActivity;
import com.alroza.mango.Framework.Base.BaseBean;
import com.alroza.mango.Framework.Base.BaseControl;
import com.alroza.mango.Framework.Base.Config;
import com.alroza.mango.Framework.Base.TitleBean;
import com.alroza.mango.Framework.Event.YKBus;
import com.alroza.mango.Framework.Network.BaseCallback;
import com.alroza.mango.Framework.Network.NetConfig;
import com.alroza.mango.Framework.Network.NetManage;
import com.alroza.mango.Modules.Course.Event.RateEvent;
import com.alroza.mango.Modules.Course.Model.SpecNewBean;
import com.alroza.mango.Modules.Course.VC.Activity.SpecCourseDetailActivity;
import com.alroza.mango.Modules.Order.Api.Server;
import com.alroza.mango.Modules.Order.Event.FinishEvent;
import com.alroza.mango.Modules.Order.Model.OrderInfoBean;
import com.alroza.mango.Modules.Order.Model.WeixinBean;
import com.alroza.mango.Modules.Profile.Event.OrderEvent;
import com.alroza.mango.PracticeOderDetailActivityBinding;
import com.alroza.mango.R;
import com.alroza.mango.UIComponents.LoadingDailog;
import com.alroza.mango.UIComponents.PublicOneDialog;
import com.alroza.mango.UIComponents.PublicTwoDialog;
import com.alroza.mango.UIComponents.RateDialog;
import com.alroza.mango.Utils.ButtonUtils;
import com.squareup.otto.Subscribe;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.math.BigDecimal;

import okhttp3.Call;

/**
 * Serves as the callback for its own order-info requests and, once PayZfbCallback registers it, as
 * the receiver of Alipay results through payResult.
 */
public class PracticeOrderDetailActivity extends BaseActivity implements BaseCallback<OrderInfoBean>, AliPayUtils.PayCallBack {

    /**
     * Both come from intent extras in initView. isCourse picks the layout and text branches:
     * "mooc" or "course", "practice", "spec", "cert", or any other value including null.
     */
    String orderId = null, isCourse;
    PracticeOderDetailActivityBinding binding;
    OrderInfoBean bean;
    /**
     * The online method chosen in the pay rows: 1 for the Alipay row, 2 for the WeChat row. It is
     * separate from the order's own pay type, which the pay button checks first.
     */
    int payType = 1;
    private boolean isAgreed = true;
    CountDownTimer timer;
    /**
     * Last checkPay answer, null until one arrives; onFinish reads it to report the outcome.
     */
    BaseBean baseBean;
    RateDialog rateDialog;
    private static final String TAG = "PracticeOrderDetail";
    /**
     * Status of the last bound order. 0 shows pay and cancel controls, 1 shows rating and refund,
     * 2 and 3 hide the pay button, and 3 and 4 offer deletion.
     */
    int status;
    LoadingDailog dailog;
    private boolean service = false;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from the event bus so RateEvent and FinishEvent no longer reach a destroyed
        // page.
        YKBus.getInstance().unregister(this);
        // A payment check still running stops with the page.
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * The event's content is never read, so payResult and PayWxCallback call this directly with
     * null just to refetch the order.
     */
    @Subscribe
    public void getNewData(RateEvent event) {
        Server.getInstance(this).getOrderInfo(orderId, this);
    }

    @Subscribe
    public void finishActivity(FinishEvent event) {
        Log.e(TAG, "finish");
        finish();
    }

    @Override
    public void initView() {
        // Registers before the first request so a RateEvent or FinishEvent posted while the page
        // is open reaches the subscribers above.
        YKBus.getInstance().register(this);
        // May be null if the extra is missing; it is passed unchecked to every getOrderInfo,
        // cancel, delete and payment call.
        orderId = getIntent().getStringExtra("orderId");
        isCourse = getIntent().getStringExtra("isCourse");
        service = getIntent().getBooleanExtra("service", false);
        // Every later access to binding, including the network callbacks, depends on this
        // assignment.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_practice_order_detail);
        binding.setTitle(new TitleBean("订单详情"));
        // The override only calls super, so the title bar's back action behaves exactly as
        // BaseControl defines it.
        binding.setControl(new BaseControl() {
            @Override
            public void fininsh(View view) {
                super.fininsh(view);
            }
        });
        Log.e(TAG, orderId + ":" + Config.TOKEN);
        // onResume requests the order again each time the page becomes visible, so onSuccess can
        // run several times and rebinds views and listeners on each run.
        Server.getInstance(this).getOrderInfo(orderId, this);

        // Sets up the static sections per order kind. For example "spec" hides orgLayout and
        // practiceLayout and shows shopLayout and the clickable specDetailLayout, while "practice"
        // shows both orgLayout and practiceLayout.
        if ("mooc".equals(isCourse) || "course".equals(isCourse)) {
            binding.orgLayout.setVisibility(View.VISIBLE);
            binding.practiceLayout.setVisibility(View.GONE);
            binding.image.setImageResource(R.mipmap.pay_wangluo);
            binding.shopLayout.setVisibility(View.GONE);
            binding.shopLayout.setVisibility(View.GONE);
            binding.specDetailLayout.setVisibility(View.GONE);
        } else if ("practice".equals(isCourse)) {
            binding.orgLayout.setVisibility(View.VISIBLE);
            binding.image.setImageResource(R.mipmap.pay_shixun);
            binding.practiceLayout.setVisibility(View.VISIBLE);
            binding.shopLayout.setVisibility(View.GONE);
            binding.shopLayout.setVisibility(View.GONE);
            binding.specDetailLayout.setVisibility(View.GONE);
        } else if ("spec".equals(isCourse)) {
            binding.orgLayout.setVisibility(View.GONE);
            binding.image.setImageResource(R.mipmap.learning_juhaoke);
            binding.practiceLayout.setVisibility(View.GONE);
            binding.shopLayout.setVisibility(View.VISIBLE);
            binding.specDetailLayout.setVisibility(View.VISIBLE);
            binding.specDetailLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // service starts from the intent extra and can later be set true by
                    // checkCertActivity; once true, this click opens the web page instead of the
                    // spec detail.
                    if (service) {
                        Intent intent = new Intent(PracticeOrderDetailActivity.this, WebViewUrlActivity.class);
                        intent.putExtra("url", NetConfig.activityURL + "/industrial-robot-cert");
                        intent.putExtra("finish", true);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(PracticeOrderDetailActivity.this, SpecCourseDetailActivity.class);
                        // Reads the first item of bean, which only a successful onSuccess sets, so
                        // this path needs the order to have loaded.
                        intent.putExtra("specId", bean.getOrder().getItemList().get(0).getSpecId());
                        startActivity(intent);
                    }
                }
            });
        } else {
            binding.orgLayout.setVisibility(View.VISIBLE);
            binding.image.setImageResource(R.mipmap.renzheng);
            binding.specDetailLayout.setVisibility(View.GONE);
            binding.practiceLayout.setVisibility(View.GONE);
            binding.shopLayout.setVisibility(View.GONE);
        }
        // Flips isAgreed and its checkbox image; the pay button refuses to start a payment while
        // it is false.
        binding.agreeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The terms box starts ticked (pay_agree image), so paying is allowed until the
                // user unticks it.
                if (isAgreed) {
                    binding.agreeImage.setImageResource(R.mipmap.pay_disagree);
                    isAgreed = false;
                } else {
                    binding.agreeImage.setImageResource(R.mipmap.pay_agree);
                    isAgreed = true;
                }
            }
        });
        // Opens the payment agreement in the shared web view page with the same "finish" flag used
        // by the certificate link.
        binding.paymentText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(PracticeOrderDetailActivity.this, WebViewUrlActivity.class);
                intent.putExtra("title", "示例学院用户付费协议");
                intent.putExtra("finish", true);
                intent.putExtra("url", NetConfig.AGREEMENT + "/static/policy-buy-mobile");
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the order whenever the page returns to the foreground, for example after the
        // user comes back from a payment app, so the status shown follows the server.
        Server.getInstance(this).getOrderInfo(orderId, this);
    }

    /**
     * Posts specId to the spec endpoint and parses the JSON into SpecNewBean with Gson. A true
     * isCertActivity switches the spec-detail click to the web page. Failures are ignored, so
     * service keeps its previous value.
     */
    private void checkCertActivity(int specId) {
        OkHttpUtils.post()
                .url(NetConfig.HTTPINTENT + "/spec")
                .addParams("specId", "" + specId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, response);
                        SpecNewBean specNewBean = new Gson().fromJson(response, SpecNewBean.class);
                        if (specNewBean.isCertActivity()) {
                            service = true;
                        }
                        // Resets the pay button label on every answer whatever the order status;
                        // only its text changes, not its visibility or listener.
                        binding.payButton.setText("去支付");
                    }
                });
    }

    @Override
    public void onSuccess(final OrderInfoBean result) {
        // A failed response only shows the server's message; bean and the current binding stay as
        // they were.
        if (!result.isSuccess()) {
            Toast.makeText(this, result.getErrorInfo(), Toast.LENGTH_SHORT).show();
        } else {
            // Stored for listeners and later lookups, such as the spec click and the timer's
            // onFinish.
            bean = result;
            binding.setBean(result.getOrder());

            Log.e(TAG, result.getOrder().getStatus() + "status");
            status = result.getOrder().getStatus();


            // The order's own pay type chooses the method icon: 3 and 4 share the online icon, 6
            // swaps the icon for a text label, and any other value leaves both views as they were.
            if (result.getOrder().getPayType() == 0) {
                binding.payMethod.setImageDrawable(getResources().getDrawable(R.mipmap.pay_bank));
                binding.payMethod.setVisibility(View.VISIBLE);
                binding.textView4.setVisibility(View.GONE);
            } else if (result.getOrder().getPayType() == 1) {
                binding.payMethod.setImageDrawable(getResources().getDrawable(R.mipmap.pay_zhifubao));
                binding.payMethod.setVisibility(View.VISIBLE);
                binding.textView4.setVisibility(View.GONE);
            } else if (result.getOrder().getPayType() == 2) {
                binding.payMethod.setImageDrawable(getResources().getDrawable(R.mipmap.pay_wechat));
                binding.payMethod.setVisibility(View.VISIBLE);
                binding.textView4.setVisibility(View.GONE);
            } else if (result.getOrder().getPayType() == 3) {
                binding.payMethod.setImageDrawable(getResources().getDrawable(R.mipmap.pay_online));
                binding.payMethod.setVisibility(View.VISIBLE);
                binding.textView4.setVisibility(View.GONE);
            } else if (result.getOrder().getPayType() == 4) {
                binding.payMethod.setImageDrawable(getResources().getDrawable(R.mipmap.pay_online));
                binding.payMethod.setVisibility(View.VISIBLE);
                binding.textView4.setVisibility(View.GONE);
            } else if (result.getOrder().getPayType() == 6) {
                binding.payMethod.setVisibility(View.GONE);
                binding.textView4.setVisibility(View.VISIBLE);
                binding.textView4.setText("余额支付");
            }

            if (status == 0) {
                // Each row marks itself pressed, clears the other and sets payType, so exactly one
                // of the two appears selected.
                binding.payaLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        binding.paywImage.setImageResource(R.mipmap.pay_normal);
                        binding.payaImage.setImageResource(R.mipmap.pay_press);
                        payType = 1;
                    }
                });
                binding.paywLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        binding.paywImage.setImageResource(R.mipmap.pay_press);
                        binding.payaImage.setImageResource(R.mipmap.pay_normal);
                        payType = 2;
                    }
                });


                binding.waringLayout.setVisibility(View.VISIBLE);
                binding.payMethod.setVisibility(View.VISIBLE);
                binding.statuesText.setText("待支付");
                binding.statuesButton.setText("取消订单");
                // Cancels only after confirmation; CancelCallback then refetches the order so the
                // screen is rebuilt for the new status.
                binding.statuesButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        final PublicTwoDialog dialog = new PublicTwoDialog(PracticeOrderDetailActivity.this,
                                "您确定要取消该订单吗？", new PublicTwoDialog.MakeSureInterface() {
                            @Override
                            public void makeSure() {
                                Server.getInstance(PracticeOrderDetailActivity.this).canceOeder(orderId, new CancelCallback());
                            }
                        }, "暂不取消", "确定取消");
                        dialog.show();

                    }
                });
                binding.payButton.setVisibility(View.VISIBLE);
                binding.payButton.setText("去支付");
                // Guarded against fast double taps by the button id, then by isAgreed. An order
                // whose own pay type is 0 goes to CompleteOrderInfoActivity with its code and item
                // type instead of paying online; otherwise payType 1 starts Alipay and 2 starts
                // WeChat. The listener keeps the result it was created with until a later
                // onSuccess replaces it.
                binding.payButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!ButtonUtils.isFastDoubleClick(R.id.payButton)) {

                            if (!isAgreed) {
                                Toast.makeText(PracticeOrderDetailActivity.this, "请同意支付条款", Toast.LENGTH_SHORT).show();
                            } else {
                                if (result.getOrder().getPayType() == 0) {
                                    Intent intent = new Intent(PracticeOrderDetailActivity.this, CompleteOrderInfoActivity.class);
                                    intent.putExtra("orderId", orderId);
                                    intent.putExtra("code", result.getOrder().getCode());
                                    intent.putExtra("isCourse", result.getOrder().getItemList().get(0).getType());
                                    startActivity(intent);
                                } else if (payType == 1) {
                                    NetManage.getInstance(PracticeOrderDetailActivity.this).aliPay(new PayZfbCallback(), orderId);
                                } else if (payType == 2) {
                                    NetManage.getInstance(PracticeOrderDetailActivity.this).weixinPay(new PayWxCallback(), orderId);
                                }
                            }
                        }
                    }
                });
                // Pay type 0 shows pay2Layout with the transfer text and hides the online choice.
                // Pay type 4 shows the online choice and preselects Alipay by resetting payType to
                // 1. Other types leave these views untouched.
                binding.payLayout.setVisibility(View.VISIBLE);
                if (result.getOrder().getPayType() == 0) {
                    binding.pay2Layout.setVisibility(View.VISIBLE);
                    binding.onlinePay.setVisibility(View.GONE);
                    binding.pay2Layout.setVisibility(View.VISIBLE);
                    binding.pay2Image.setImageResource(R.mipmap.caifu_finish);
                    binding.payText.setVisibility(View.GONE);
                    binding.zhuanText.setVisibility(View.VISIBLE);
                } else if (result.getOrder().getPayType() == 4) {
                    binding.pay2Layout.setVisibility(View.GONE);
                    binding.onlinePay.setVisibility(View.VISIBLE);
                    binding.paywImage.setImageResource(R.mipmap.pay_normal);
                    binding.payaImage.setImageResource(R.mipmap.pay_press);
                    payType = 1;
                    binding.payText.setVisibility(View.VISIBLE);
                    binding.zhuanText.setVisibility(View.GONE);
                }

            } else if (status == 1) {
                binding.statuesText.setText("已完成");
                binding.statuesText.setVisibility(View.GONE);
                binding.buttomLayout.setBackgroundColor(getResources().getColor(R.color.bg));
                // Only the first item of the order is used here and throughout onSuccess, so a
                // response needs at least one item.
                final OrderInfoBean.OrderEntity.ItemListEntity itemListEntity = result.getOrder().getItemList().get(0);
                // A new RateDialog is built on each response from the course id, org id, order id
                // and the user's existing rating; the ids become strings by concatenation with "".
                rateDialog = new RateDialog(PracticeOrderDetailActivity.this,
                        itemListEntity.getCourseId() + "", result.getOrder().getOrgId() + "", orderId, result.getMyRate());
                binding.commentButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        rateDialog.show();
                    }
                });
                binding.statuesButton.setVisibility(View.GONE);
                if (!"mooc".equals(isCourse) && !"course".equals(isCourse) && !"spec".equals(isCourse)) {
                    binding.commentButton.setVisibility(View.GONE);
                }
                // Uses compareTo rather than equals, so a price of 0.00 counts as zero as well as
                // 0; equals on BigDecimal would treat the two scales as different.
                if (result.getOrder().getItemList().get(0).getBigTotalPrice().compareTo(BigDecimal.ZERO) == 0) {
                    binding.statuesButton.setVisibility(View.GONE);
                    binding.statuesButton.setOnClickListener(null);
                } else {
                    binding.statuesButton.setVisibility(View.GONE);
                    binding.statuesButton.setText("申请退款");
                    binding.statuesButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The refund dialog only shows a fixed message; no refund request is
                            // sent from this page.
                            final PublicOneDialog dialog = new PublicOneDialog(PracticeOrderDetailActivity.this,
                                    "线下退款，请联系平台客服，电话：000-0000 0000，我们将为您处理。");
                            dialog.show();

                        }
                    });
                }
            } else if (status == 2) {
                // Status 2 leaves no action on the page because both buttons are hidden.
                binding.statuesText.setText("已申请取消");
                binding.statuesButton.setVisibility(View.GONE);
                binding.payButton.setVisibility(View.GONE);
            } else if (status == 3) {
                binding.statuesText.setText("已取消");
                binding.statuesButton.setText("删除订单");
                binding.payButton.setVisibility(View.GONE);
                // Deletion also needs confirmation; DelCallback closes the page once the server
                // accepts it.
                binding.statuesButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        final PublicTwoDialog dialog = new PublicTwoDialog(PracticeOrderDetailActivity.this, "您确定要删除该订单吗？", new PublicTwoDialog.MakeSureInterface() {
                            @Override
                            public void makeSure() {
                                Server.getInstance(PracticeOrderDetailActivity.this).delOeder(orderId, new DelCallback());
                            }
                        }, "取消", "删除");
                        dialog.show();
                    }
                });
            } else if (status == 4) {
                binding.statuesText.setText("付款超时订单作废");
                binding.statuesButton.setText("删除订单");
                // Offers the same confirmed deletion as status 3.
                binding.statuesButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        final PublicTwoDialog dialog = new PublicTwoDialog(PracticeOrderDetailActivity.this, "您确定要删除该订单吗？", new PublicTwoDialog.MakeSureInterface() {
                            @Override
                            public void makeSure() {
                                Server.getInstance(PracticeOrderDetailActivity.this).delOeder(orderId, new DelCallback());
                            }
                        }, "取消", "删除");
                        dialog.show();
                    }
                });
            }
            // For spec orders the spec name is copied into courseName before binding, so the bound
            // item shows it. checkCertActivity then runs asynchronously and sets service when it
            // answers.
            if ("spec".equals(isCourse)) {
                result.getOrder().getItemList().get(0).setCourseName(result.getOrder().getItemList().get(0).getSpecName());
                checkCertActivity(bean.getOrder().getItemList().get(0).getSpecId());
            }
            // Bound after the spec-name copy above, so the item's bound fields already carry the
            // renamed value.
            binding.setOrderBean(result.getOrder().getItemList().get(0));
            // Compares the actual-paid text to the exact literal, so a free order hides the whole
            // pay-type section.
            if ("免费".equals(result.getOrder().getItemList().get(0).getActualPaid())) {
                binding.payTypeLayout.setVisibility(View.GONE);
            }
            Log.e(TAG, "" + isCourse);
            // Chooses the validity and name text per kind: "practice" uses the duration, "cert" a
            // fixed label, and the rest the valid-days field; the name comes from courseName for
            // practice and courses and from specName for everything else.
            if ("practice".equals(isCourse)) {
                binding.validDaysText.setText(result.getOrder().getItemList().get(0).getDuration());
                binding.courseName.setText(bean.getOrder().getItemList().get(0).getCourseName());
            } else if ("mooc".equals(isCourse) || "course".equals(isCourse)) {
                binding.validDaysText.setText(result.getOrder().getItemList().get(0).getValidDays());
                binding.courseName.setText(bean.getOrder().getItemList().get(0).getCourseName());
            } else if ("cert".equals(isCourse)) {
                binding.validDaysText.setText("播商认证");
                binding.courseName.setText(bean.getOrder().getItemList().get(0).getSpecName());
            } else {
                binding.validDaysText.setText(result.getOrder().getItemList().get(0).getValidDays());
                binding.courseName.setText(bean.getOrder().getItemList().get(0).getSpecName());
            }
            binding.commentButton.setVisibility(View.GONE);
            // compareTo returning 1 means the total is above the amount paid, so the discount rows
            // show the difference. For example a total of 199.00 and a paid amount of 149.00 give
            // the text "50.00". Equal amounts hide the four discount views.
            if (result.getOrder().getTotalPriceNum().compareTo(result.getOrder().getActualPaidNum()) == 1) {
                binding.actualPaid.setVisibility(View.VISIBLE);
                binding.actualPaidLine.setVisibility(View.VISIBLE);
                binding.sale.setVisibility(View.VISIBLE);
                binding.saleLine.setVisibility(View.VISIBLE);
                binding.saleText.setText(result.getOrder().getTotalPriceNum().subtract(result.getOrder().getActualPaidNum()) + "");
            } else {
                binding.actualPaid.setVisibility(View.GONE);
                binding.actualPaidLine.setVisibility(View.GONE);
                binding.sale.setVisibility(View.GONE);
                binding.saleLine.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Network failures of the order request are not shown; the screen keeps its last binding.
     */
    @Override
    public void onError(Throwable ex) {

    }

    @Override
    public void onFinished() {

    }

    /**
     * Called through AliPayUtils after the Alipay flow returns. Every result except -2 refreshes
     * the order and starts polling the payment state; -2 leaves the page as it is.
     */
    @Override
    public void payResult(int isSucess) {
        Log.e(TAG, "PracticeOrderDetail");
        if (isSucess != -2) {
            getNewData(null);
            dailog = new LoadingDailog(this);
            dailog.setCanceledOnTouchOutside(false);
            // With a 20000 ms span and 2000 ms ticks, checkPay runs about ten times before
            // onFinish fires.
            timer = new CountDownTimer(20000, 2000) {
                @Override
                public void onTick(long l) {
                    dailog.show();
                    NetManage.getInstance(PracticeOrderDetailActivity.this).checkPay(new BaseCallback<BaseBean>() {
                        @Override
                        public void onSuccess(BaseBean result) {
                            baseBean = result;
                            // The first paid answer dismisses the loading dialog, opens the result
                            // page with success, stops the timer and closes this page; unpaid
                            // answers only update baseBean and wait for the next tick.
                            if (result.isPaid()) {
                                dailog.dismiss();
                                Intent intent = new Intent(PracticeOrderDetailActivity.this, OrderAlertActivity.class);
                                intent.putExtra("orderId", orderId);
                                intent.putExtra("isCourse", isCourse);
                                intent.putExtra("isSuccess", result.isPaid());
                                intent.putExtra("isDetail", true);
                                startActivity(intent);
                                // Cancelling here keeps onFinish from opening a second result
                                // page.
                                timer.cancel();
                                finish();
                            }

                        }

                        @Override
                        public void onError(Throwable ex) {

                        }

                        @Override
                        public void onFinished() {

                        }
                    }, orderId);
                }

                @Override
                public void onFinish() {
                    dailog.dismiss();
                    Intent intent = new Intent(PracticeOrderDetailActivity.this, OrderAlertActivity.class);
                    // no payment check may have answered before the countdown ended
                    intent.putExtra("isSuccess", baseBean != null && baseBean.isPaid());
                    intent.putExtra("orderId", orderId);
                    intent.putExtra("isCourse", bean.getOrder().getItemList().get(0).getType());
                    intent.putExtra("isDetail", true);
                    startActivity(intent);
                    timer.cancel();
                    finish();
                }
            };
            timer.start();
        }
    }

    //支付回调
    private class PayZfbCallback implements BaseCallback<BaseBean> {
        /**
         * A successful answer carries the order string for Alipay; AliPayOrder starts the payment
         * and setPayCall registers this activity so its payResult receives the outcome.
         */
        @Override
        public void onSuccess(BaseBean result) {
            if (result.getSuccess()) {
                AliPayUtils.AliPayOrder(result.getOrderInfo(), PracticeOrderDetailActivity.this);
                AliPayUtils.setPayCall(PracticeOrderDetailActivity.this);
            } else {
                Toast.makeText(PracticeOrderDetailActivity.this, result.getErrormsg(), Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onError(Throwable ex) {

        }

        @Override
        public void onFinished() {

        }
    }

    /**
     * Builds a PayReq from the server's prepay fields and hands it to the WeChat SDK. No result
     * comes back to this class; when the request is sent, the order id, a course flag and isDetail
     * are kept in static Config fields instead.
     */
    private class PayWxCallback implements BaseCallback<WeixinBean> {
        @Override
        public void onSuccess(WeixinBean result) {
            if (result.isSuccess()) {

                IWXAPI api = WXAPIFactory.createWXAPI(PracticeOrderDetailActivity.this, null);
                api.registerApp("YOUR_WECHAT_APP_ID");

                PayReq req = new PayReq();
                req.appId = result.getOrderInfo().getAppid();
                req.partnerId = result.getOrderInfo().getPartnerid();
                req.prepayId = result.getOrderInfo().getPrepayid();
                req.packageValue = result.getOrderInfo().getPackageX();
                req.nonceStr = result.getOrderInfo().getNoncestr();
                req.timeStamp = result.getOrderInfo().getTimestamp();
                req.sign = result.getOrderInfo().getSign();

                boolean b = api.sendReq(req);
                if (b) {
                    // The course flag is false only for "practice" orders; every other kind,
                    // including null, stores true.
                    if ("practice".equals(isCourse)) Config.isCourse = false;
                    else Config.isCourse = true;
                    Config.orderId = orderId;
                    Config.isDetail = true;
                } else {
                    // If the SDK refuses the request, the order is refreshed and the result page
                    // opens with isSuccess false right away.
                    getNewData(null);
                    Intent intent = new Intent(PracticeOrderDetailActivity.this, OrderAlertActivity.class);
                    intent.putExtra("orderId", orderId);
                    intent.putExtra("isCourse", isCourse);
                    intent.putExtra("isSuccess", false);
                    intent.putExtra("isDetail", true);
                    startActivity(intent);
                }

            } else {
                Toast.makeText(PracticeOrderDetailActivity.this, result.getErrormsg(), Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onError(Throwable ex) {

        }

        @Override
        public void onFinished() {

        }
    }

    /**
     * After a confirmed deletion the change is posted as an OrderEvent and the page closes, since
     * the order no longer exists; on failure the page stays open with the server's message.
     */
    private class DelCallback implements BaseCallback<BaseBean> {
        @Override
        public void onSuccess(BaseBean result) {
            if (result.getSuccess()) {
                YKBus.getInstance().post(new OrderEvent());
                finish();
            } else {
                Toast.makeText(PracticeOrderDetailActivity.this, result.getErrormsg(), Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onError(Throwable ex) {

        }

        @Override
        public void onFinished() {

        }
    }

    /**
     * On success it posts an OrderEvent, refetches the order so onSuccess rebuilds the views for
     * the new status, and hides the pay section at once without waiting for that response.
     */
    private class CancelCallback implements BaseCallback<BaseBean> {
        @Override
        public void onSuccess(BaseBean result) {
            if (result.getSuccess()) {
                YKBus.getInstance().post(new OrderEvent());
                Server.getInstance(PracticeOrderDetailActivity.this).getOrderInfo(orderId, PracticeOrderDetailActivity.this);
                if (binding != null) binding.payLayout.setVisibility(View.GONE);
            } else {
                Toast.makeText(PracticeOrderDetailActivity.this, result.getErrormsg(), Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onError(Throwable ex) {

        }

        @Override
        public void onFinished() {

        }
    }
}

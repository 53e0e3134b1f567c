package android.databinding;

import android.view.View;

import com.alroza.mango.R;

/**
 * Maps each data-binding layout to its binding class (written by hand: no binding compiler here).
 */
class DataBinderMapper {
    final static int TARGET_MIN_SDK = 16;

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.fragment_my:
                return com.alroza.mango.MyFragmentBinding.bind(view, bindingComponent);
            case R.layout.fragment_02_me:
                return com.alroza.mango.MeBinding02.bind(view, bindingComponent);
            case R.layout.fragment02_me_head:
                return com.alroza.mango.MeHeadBinding.bind(view, bindingComponent);
            case R.layout.my_content_view:
                return com.alroza.mango.MeContentBinding.bind(view, bindingComponent);
            case R.layout.public_title_back:
                return com.alroza.mango.databinding.PublicTitleBackBinding.bind(view, bindingComponent);
            case R.layout.item_identification_practice:
                return com.alroza.mango.ItemIdentificationPracticeBinding.bind(view, bindingComponent);
            case R.layout.item_identification_course:
                return com.alroza.mango.ItemIdentificationCourseBinding.bind(view, bindingComponent);
            case R.layout.item_identification_exam:
                return com.alroza.mango.ItemIdentificationExamBinding.bind(view, bindingComponent);
            case R.layout.item_practice_class:
                return com.alroza.mango.ItemPracticeClassBinding.bind(view, bindingComponent);
            case R.layout.activity_practice_order_detail:
                return com.alroza.mango.PracticeOderDetailActivityBinding.bind(view, bindingComponent);
            case R.layout.activity_webview:
                return com.alroza.mango.WebViewBinding.bind(view, bindingComponent);
            case R.layout.fragment_order:
                return com.alroza.mango.OrderFragmentBinding.bind(view, bindingComponent);
            case R.layout.adapter_order_item:
                return com.alroza.mango.OrderItemAdapterBinding.bind(view, bindingComponent);
            case R.layout.fragment_learning_practice:
                return com.alroza.mango.LearningPracticeFragmentBinding.bind(view, bindingComponent);
        }
        return null;
    }

    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        switch (tag) {
            case "layout/fragment_my_0":
                return R.layout.fragment_my;
            case "layout/fragment_02_me_0":
                return R.layout.fragment_02_me;
            case "layout/fragment02_me_head_0":
                return R.layout.fragment02_me_head;
            case "layout/my_content_view_0":
                return R.layout.my_content_view;
            case "layout/public_title_back_0":
                return R.layout.public_title_back;
            case "layout/item_identification_practice_0":
                return R.layout.item_identification_practice;
            case "layout/item_identification_course_0":
                return R.layout.item_identification_course;
            case "layout/item_identification_exam_0":
                return R.layout.item_identification_exam;
            case "layout/item_practice_class_0":
                return R.layout.item_practice_class;
            case "layout/activity_practice_order_detail_0":
                return R.layout.activity_practice_order_detail;
            case "layout/activity_webview_0":
                return R.layout.activity_webview;
            case "layout/fragment_order_0":
                return R.layout.fragment_order;
            case "layout/adapter_order_item_0":
                return R.layout.adapter_order_item;
            case "layout/fragment_learning_practice_0":
                return R.layout.fragment_learning_practice;
        }
        return 0;
    }

    String convertBrIdToString(int id) {
        return null;
    }
}

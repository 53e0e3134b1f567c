/*
 * Converts between a root view's layout tag, a layout resource id and the binding object for that
 * view. getLayoutId maps a tag string such as "layout/fragment_my_0" to its R.layout id, and
 * getDataBinder maps that id to the layout's binding class by calling the class's static bind on
 * the view. Both switches list the same 47 layouts in the same order, so every nonzero id from
 * getLayoutId has a case in getDataBinder. Unlisted input gives 0 from getLayoutId and null from
 * getDataBinder. The View[] overload and convertBrIdToString hold no table.
 */
package android.databinding;

import android.view.View;

import com.alroza.mango.R;

/**
 * Maps each data-binding layout to its binding class (written by hand: no binding compiler here).
 */
class DataBinderMapper {
    final static int TARGET_MIN_SDK = 16;

    /**
     * Dispatches on the layout id alone and passes the view straight to the chosen class's bind.
     * The bind methods of AdapterCourseEmptyBinding, AdapterFootprintCourseBinding,
     * AdapterSearchCourseBinding and AdapterShareResItemBinding first check that the view's tag
     * names the same layout and throw a RuntimeException if it does not. For those classes, an id
     * and a view from different layouts therefore fail inside bind, not here.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Case labels must be compile-time constants, so this switch needs R.layout fields that
        // are static final. For example, R.layout.search_cert selects SearchCertBinding.bind(view,
        // bindingComponent).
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
                // public_title_back, like search_list_item and activity_master_question below,
                // binds through a class in the databinding subpackage rather than in
                // com.alroza.mango. Moving or renaming those classes means changing these three
                // cases.
                return com.alroza.mango.databinding.PublicTitleBackBinding.bind(view, bindingComponent);
            case R.layout.fragment_master_newslist:
                return com.alroza.mango.FragmentMasterNewsListBinding.bind(view, bindingComponent);
            case R.layout.activity_expert_list:
                return com.alroza.mango.ExpertListActivityBinding.bind(view, bindingComponent);
            case R.layout.adapter_expert_item:
                return com.alroza.mango.ExpertItemAdapterBinding.bind(view, bindingComponent);
            case R.layout.activity_bind_phone:
                return com.alroza.mango.BindPhoneBinding.bind(view, bindingComponent);
            case R.layout.activity_change_binding_phone:
                return com.alroza.mango.ChangeBindingPhoneBinding.bind(view, bindingComponent);
            case R.layout.activity_check_old_pwd:
                return com.alroza.mango.CheckOldPwdBinding.bind(view, bindingComponent);
            case R.layout.activity_invite:
                return com.alroza.mango.InviteActivityBinding.bind(view, bindingComponent);
            case R.layout.activity02_message:
                return com.alroza.mango.MessageBinding.bind(view, bindingComponent);
            case R.layout.activity_my_message_detail:
                return com.alroza.mango.MyMessageDetailBinding.bind(view, bindingComponent);
            case R.layout.item_my_certificate:
                return com.alroza.mango.ItemMyCertificateBinding.bind(view, bindingComponent);
            case R.layout.item_all_identification:
                return com.alroza.mango.ItemAllIdentificationBinding.bind(view, bindingComponent);
            case R.layout.medal_detail_title:
                return com.alroza.mango.MedalDetailTitleBinding.bind(view, bindingComponent);
            case R.layout.medal_detail_progress:
                return com.alroza.mango.MedalDetailProgressBinding.bind(view, bindingComponent);
            case R.layout.item_medal_progress:
                return com.alroza.mango.ItemMedalProgressBinding.bind(view, bindingComponent);
            case R.layout.fragment_foot_course:
                return com.alroza.mango.FootCourseFragmentBinding.bind(view, bindingComponent);
            case R.layout.content_main_course:
                return com.alroza.mango.ContentMainCourseBinding.bind(view, bindingComponent);
            case R.layout.fragment_foot_share_course:
                return com.alroza.mango.FootShareCourseFragmentBinding.bind(view, bindingComponent);
            case R.layout.content_main_share_course:
                return com.alroza.mango.ContentMainShareCourseBinding.bind(view, bindingComponent);
            case R.layout.adapter_share_res_item:
                return com.alroza.mango.AdapterShareResItemBinding.bind(view, bindingComponent);
            case R.layout.adapter_course_empty:
                return com.alroza.mango.AdapterCourseEmptyBinding.bind(view, bindingComponent);
            case R.layout.fragment_progress_learn:
                return com.alroza.mango.FilterFragmentBinding.bind(view, bindingComponent);
            case R.layout.fragment_progress_learn_second:
                return com.alroza.mango.FilterSecondFragmentBinding.bind(view, bindingComponent);
            case R.layout.pop_org_list:
                return com.alroza.mango.PopOrgListBinding.bind(view, bindingComponent);
            case R.layout.fragment_foot_simulation:
                return com.alroza.mango.FootSimulationFragmentBinding.bind(view, bindingComponent);
            case R.layout.pop_find_res_all_list_item:
                return com.alroza.mango.FindResAllListItemBinding.bind(view, bindingComponent);
            case R.layout.fragment_home:
                return com.alroza.mango.HomeNewFragmentBinding.bind(view, bindingComponent);
            case R.layout.fragment_homev2:
                return com.alroza.mango.HomeV2FragmentBinding.bind(view, bindingComponent);
            case R.layout.fragment_master_list:
                return com.alroza.mango.FragmentMasterListBinding.bind(view, bindingComponent);
            case R.layout.search_list_item:
                return com.alroza.mango.databinding.AdapterSearchListItemBinding.bind(view, bindingComponent);
            case R.layout.search_cert:
                return com.alroza.mango.SearchCertBinding.bind(view, bindingComponent);
            case R.layout.adapter_search_course:
                return com.alroza.mango.AdapterSearchCourseBinding.bind(view, bindingComponent);
            case R.layout.activity_practice_order_detail:
                return com.alroza.mango.PracticeOderDetailActivityBinding.bind(view, bindingComponent);
            case R.layout.activity_webview:
                return com.alroza.mango.WebViewBinding.bind(view, bindingComponent);
            case R.layout.item_identification_practice:
                return com.alroza.mango.ItemIdentificationPracticeBinding.bind(view, bindingComponent);
            case R.layout.item_identification_course:
                return com.alroza.mango.ItemIdentificationCourseBinding.bind(view, bindingComponent);
            case R.layout.item_identification_exam:
                return com.alroza.mango.ItemIdentificationExamBinding.bind(view, bindingComponent);
            case R.layout.item_practice_class:
                return com.alroza.mango.ItemPracticeClassBinding.bind(view, bindingComponent);
            case R.layout.fragment_order:
                return com.alroza.mango.OrderFragmentBinding.bind(view, bindingComponent);
            case R.layout.adapter_order_item:
                return com.alroza.mango.OrderItemAdapterBinding.bind(view, bindingComponent);
            case R.layout.fragment_learning_practice:
                return com.alroza.mango.LearningPracticeFragmentBinding.bind(view, bindingComponent);
            case R.layout.activity_master_question:
                return com.alroza.mango.databinding.MasterQuestionBinding.bind(view, bindingComponent);
            case R.layout.adapter_footprint_course:
                // A new layout needs a case here and the matching tag case in getLayoutId; without
                // both, views of that layout get no binding from this mapper.
                return com.alroza.mango.AdapterFootprintCourseBinding.bind(view, bindingComponent);
        }
        // Reached for any id not listed above, including 0, which getLayoutId returns for an
        // unknown or null tag. The caller gets null, not an exception.
        return null;
    }

    /**
     * No layout here is bound across several root views, so this overload returns null for every
     * id.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    /**
     * Maps the tag on a layout's root view to its layout id, and the result feeds getDataBinder.
     * Each tag is "layout/" plus the layout's resource name plus "_0", which is the same string
     * the matching binding's bind compares against.
     */
    int getLayoutId(String tag) {
        // A view without a tag is not a bound layout root, so 0 stands for "no layout" here. The
        // check also avoids the NullPointerException that switching on a null String would throw.
        if (tag == null) {
            return 0;
        }
        // Matching is exact and case-sensitive through String.equals. For example,
        // "layout/adapter_course_empty_0" gives R.layout.adapter_course_empty, while
        // "layout/adapter_course_empty" without the suffix falls through to 0.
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
            case "layout/fragment_master_newslist_0":
                return R.layout.fragment_master_newslist;
            case "layout/activity_expert_list_0":
                return R.layout.activity_expert_list;
            case "layout/adapter_expert_item_0":
                return R.layout.adapter_expert_item;
            case "layout/activity_bind_phone_0":
                return R.layout.activity_bind_phone;
            case "layout/activity_change_binding_phone_0":
                return R.layout.activity_change_binding_phone;
            case "layout/activity_check_old_pwd_0":
                return R.layout.activity_check_old_pwd;
            case "layout/activity_invite_0":
                return R.layout.activity_invite;
            case "layout/activity02_message_0":
                return R.layout.activity02_message;
            case "layout/activity_my_message_detail_0":
                return R.layout.activity_my_message_detail;
            case "layout/item_my_certificate_0":
                return R.layout.item_my_certificate;
            case "layout/item_all_identification_0":
                return R.layout.item_all_identification;
            case "layout/medal_detail_title_0":
                return R.layout.medal_detail_title;
            case "layout/medal_detail_progress_0":
                return R.layout.medal_detail_progress;
            case "layout/item_medal_progress_0":
                return R.layout.item_medal_progress;
            case "layout/fragment_foot_course_0":
                return R.layout.fragment_foot_course;
            case "layout/content_main_course_0":
                return R.layout.content_main_course;
            case "layout/fragment_foot_share_course_0":
                return R.layout.fragment_foot_share_course;
            case "layout/content_main_share_course_0":
                return R.layout.content_main_share_course;
            case "layout/adapter_share_res_item_0":
                return R.layout.adapter_share_res_item;
            case "layout/adapter_course_empty_0":
                return R.layout.adapter_course_empty;
            case "layout/fragment_progress_learn_0":
                return R.layout.fragment_progress_learn;
            case "layout/fragment_progress_learn_second_0":
                return R.layout.fragment_progress_learn_second;
            case "layout/pop_org_list_0":
                return R.layout.pop_org_list;
            case "layout/fragment_foot_simulation_0":
                return R.layout.fragment_foot_simulation;
            case "layout/pop_find_res_all_list_item_0":
                return R.layout.pop_find_res_all_list_item;
            case "layout/fragment_home_0":
                return R.layout.fragment_home;
            case "layout/fragment_homev2_0":
                return R.layout.fragment_homev2;
            case "layout/fragment_master_list_0":
                return R.layout.fragment_master_list;
            case "layout/search_list_item_0":
                return R.layout.search_list_item;
            case "layout/search_cert_0":
                return R.layout.search_cert;
            case "layout/adapter_search_course_0":
                return R.layout.adapter_search_course;
            case "layout/activity_practice_order_detail_0":
                return R.layout.activity_practice_order_detail;
            case "layout/activity_webview_0":
                return R.layout.activity_webview;
            case "layout/item_identification_practice_0":
                return R.layout.item_identification_practice;
            case "layout/item_identification_course_0":
                return R.layout.item_identification_course;
            case "layout/item_identification_exam_0":
                return R.layout.item_identification_exam;
            case "layout/item_practice_class_0":
                return R.layout.item_practice_class;
            case "layout/fragment_order_0":
                return R.layout.fragment_order;
            case "layout/adapter_order_item_0":
                return R.layout.adapter_order_item;
            case "layout/fragment_learning_practice_0":
                return R.layout.fragment_learning_practice;
            case "layout/activity_master_question_0":
                return R.layout.activity_master_question;
            case "layout/adapter_footprint_course_0":
                return R.layout.adapter_footprint_course;
        }
        // An unknown tag gives 0, which matches no case in getDataBinder, so the pair of calls
        // yields null.
        return 0;
    }

    /**
     * No binding variable ids are mapped to names here, so every id gives null.
     */
    String convertBrIdToString(int id) {
        return null;
    }
}

/*
 * Maps Android layout resource ids and view tags to the binding class for each of 44 layouts, so
 * the data binding library can build the right binding for an inflated view. A static table turns
 * each R.layout id into a local number from 1 to 44. getDataBinder switches on that number, checks
 * that the root view's tag is the exact string recorded for that layout, and constructs the
 * matching binding. getLayoutId works the other way, from a tag string back to the R.layout id,
 * through a second table keyed by the same strings, and convertBrIdToString names
 * bindable-property ids. All tables are filled in static initializers and only read afterwards,
 * and collectDependencies hands the library two further mappers.
 */
package com.evvovio.yacht;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.evvovio.yacht.databinding.ActivityExchangeRecordBindingImpl;
import com.evvovio.yacht.databinding.ActivityMessageDetailBindingImpl;
import com.evvovio.yacht.databinding.ActivityMessageListBindingImpl;
import com.evvovio.yacht.databinding.ActivityPublishCameraBindingImpl;
import com.evvovio.yacht.databinding.ActivityPublishNewsBindingImpl;
import com.evvovio.yacht.databinding.ActivityScoreStoreBindingImpl;
import com.evvovio.yacht.databinding.ActivitySearchNewsBindingImpl;
import com.evvovio.yacht.databinding.ActivityUserEditBindingImpl;
import com.evvovio.yacht.databinding.ActivityUserInfoBindingImpl;
import com.evvovio.yacht.databinding.ActivityUserLoginBindingImpl;
import com.evvovio.yacht.databinding.ActivityUserScoreBindingImpl;
import com.evvovio.yacht.databinding.ActivityUserSettingsBindingImpl;
import com.evvovio.yacht.databinding.ActivityVideoPlayerBindingImpl;
import com.evvovio.yacht.databinding.ActivityWebViewBindingImpl;
import com.evvovio.yacht.databinding.ActivityYachtAgreementBindingImpl;
import com.evvovio.yacht.databinding.ActivityYachtSplashBindingImpl;
import com.evvovio.yacht.databinding.FragmentAuthLoginBindingImpl;
import com.evvovio.yacht.databinding.FragmentDialogPublishBindingImpl;
import com.evvovio.yacht.databinding.FragmentDialogShareBindingImpl;
import com.evvovio.yacht.databinding.FragmentHomeNewsBindingImpl;
import com.evvovio.yacht.databinding.FragmentLoginHomeBindingImpl;
import com.evvovio.yacht.databinding.FragmentRegistPasswdBindingImpl;
import com.evvovio.yacht.databinding.FragmentRegistPhoneBindingImpl;
import com.evvovio.yacht.databinding.FragmentTabCommunityBindingImpl;
import com.evvovio.yacht.databinding.FragmentTabHomeBindingImpl;
import com.evvovio.yacht.databinding.FragmentTabMineBindingImpl;
import com.evvovio.yacht.databinding.FragmentTabVideoBindingImpl;
import com.evvovio.yacht.databinding.ItemCollectPostBindingImpl;
import com.evvovio.yacht.databinding.ItemCollectVideoBindingImpl;
import com.evvovio.yacht.databinding.ItemCollectYachtBindingImpl;
import com.evvovio.yacht.databinding.ItemLetterLeftBindingImpl;
import com.evvovio.yacht.databinding.ItemLetterRightBindingImpl;
import com.evvovio.yacht.databinding.ItemMessageCommentBindingImpl;
import com.evvovio.yacht.databinding.ItemMessageLetterBindingImpl;
import com.evvovio.yacht.databinding.ItemMessageRewardBindingImpl;
import com.evvovio.yacht.databinding.ItemMessageSystemBindingImpl;
import com.evvovio.yacht.databinding.ItemPublishImageBindingImpl;
import com.evvovio.yacht.databinding.ItemScoreHeaderBindingImpl;
import com.evvovio.yacht.databinding.ItemStoreRecordBindingImpl;
import com.evvovio.yacht.databinding.ItemStoreYachtBindingImpl;
import com.evvovio.yacht.databinding.TitlebarHomeLayoutBindingImpl;
import com.evvovio.yacht.databinding.TitlebarNormalLayoutBindingImpl;
import com.evvovio.yacht.databinding.TitlebarPublishLayoutBindingImpl;
import com.evvovio.yacht.databinding.TitlebarSearchLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every public method here overrides DataBinderMapper, so the library calls them through that
 * type. A lookup miss answers null or 0 rather than throwing, while a known layout whose view
 * carries no tag or the wrong tag throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 and run without gaps to 44, because SparseIntArray.get returns 0 for
   * a missing key and getDataBinder reads 0 as not one of these layouts. A new layout needs four
   * things kept in step: a fresh positive number here, a put in the static block below, a case in
   * the switch, and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYEXCHANGERECORD = 1;

  private static final int LAYOUT_ACTIVITYMESSAGEDETAIL = 2;

  private static final int LAYOUT_ACTIVITYMESSAGELIST = 3;

  private static final int LAYOUT_ACTIVITYPUBLISHCAMERA = 4;

  private static final int LAYOUT_ACTIVITYPUBLISHNEWS = 5;

  private static final int LAYOUT_ACTIVITYSCORESTORE = 6;

  private static final int LAYOUT_ACTIVITYSEARCHNEWS = 7;

  private static final int LAYOUT_ACTIVITYUSEREDIT = 8;

  private static final int LAYOUT_ACTIVITYUSERINFO = 9;

  private static final int LAYOUT_ACTIVITYUSERLOGIN = 10;

  private static final int LAYOUT_ACTIVITYUSERSCORE = 11;

  private static final int LAYOUT_ACTIVITYUSERSETTINGS = 12;

  private static final int LAYOUT_ACTIVITYVIDEOPLAYER = 13;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 14;

  private static final int LAYOUT_ACTIVITYYACHTAGREEMENT = 15;

  private static final int LAYOUT_ACTIVITYYACHTSPLASH = 16;

  /**
   * Fragment layouts take 17 through 27. The numbers only need to be unique and positive, and the
   * grouping by prefix has no effect on lookup. A repeated number would become a duplicate case
   * label and fail to compile.
   */
  private static final int LAYOUT_FRAGMENTAUTHLOGIN = 17;

  private static final int LAYOUT_FRAGMENTDIALOGPUBLISH = 18;

  private static final int LAYOUT_FRAGMENTDIALOGSHARE = 19;

  private static final int LAYOUT_FRAGMENTHOMENEWS = 20;

  private static final int LAYOUT_FRAGMENTLOGINHOME = 21;

  private static final int LAYOUT_FRAGMENTREGISTPASSWD = 22;

  private static final int LAYOUT_FRAGMENTREGISTPHONE = 23;

  private static final int LAYOUT_FRAGMENTTABCOMMUNITY = 24;

  private static final int LAYOUT_FRAGMENTTABHOME = 25;

  private static final int LAYOUT_FRAGMENTTABMINE = 26;

  private static final int LAYOUT_FRAGMENTTABVIDEO = 27;

  /**
   * List-item layouts take 28 through 40, continuing the same sequence with no gap.
   */
  private static final int LAYOUT_ITEMCOLLECTPOST = 28;

  private static final int LAYOUT_ITEMCOLLECTVIDEO = 29;

  private static final int LAYOUT_ITEMCOLLECTYACHT = 30;

  private static final int LAYOUT_ITEMLETTERLEFT = 31;

  private static final int LAYOUT_ITEMLETTERRIGHT = 32;

  private static final int LAYOUT_ITEMMESSAGECOMMENT = 33;

  private static final int LAYOUT_ITEMMESSAGELETTER = 34;

  private static final int LAYOUT_ITEMMESSAGEREWARD = 35;

  private static final int LAYOUT_ITEMMESSAGESYSTEM = 36;

  private static final int LAYOUT_ITEMPUBLISHIMAGE = 37;

  private static final int LAYOUT_ITEMSCOREHEADER = 38;

  private static final int LAYOUT_ITEMSTORERECORD = 39;

  private static final int LAYOUT_ITEMSTOREYACHT = 40;

  /**
   * Title bar layouts take the last four numbers, 41 through 44, and 44 is also the count used to
   * size both lookup tables.
   */
  private static final int LAYOUT_TITLEBARHOMELAYOUT = 41;

  private static final int LAYOUT_TITLEBARNORMALLAYOUT = 42;

  private static final int LAYOUT_TITLEBARPUBLISHLAYOUT = 43;

  private static final int LAYOUT_TITLEBARSEARCHLAYOUT = 44;

  /**
   * The 44 is only an initial capacity, and the array grows if more entries are put.
   * SparseIntArray keeps its keys sorted, so each get is a binary search over the R.layout ids
   * rather than a hash lookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(44);

  static {
    // This runs once, when the class is initialized and before any method can read the table. Each
    // R.layout field is a distinct resource, so no put here overwrites an earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exchange_record, LAYOUT_ACTIVITYEXCHANGERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_detail, LAYOUT_ACTIVITYMESSAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_list, LAYOUT_ACTIVITYMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_camera, LAYOUT_ACTIVITYPUBLISHCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_news, LAYOUT_ACTIVITYPUBLISHNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_score_store, LAYOUT_ACTIVITYSCORESTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_news, LAYOUT_ACTIVITYSEARCHNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_edit, LAYOUT_ACTIVITYUSEREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_login, LAYOUT_ACTIVITYUSERLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_score, LAYOUT_ACTIVITYUSERSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_settings, LAYOUT_ACTIVITYUSERSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_player, LAYOUT_ACTIVITYVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_yacht_agreement, LAYOUT_ACTIVITYYACHTAGREEMENT);
    // Fragment entries follow the activity entries. Their order in this block does not matter,
    // since the sparse array sorts by key as it inserts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_yacht_splash, LAYOUT_ACTIVITYYACHTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auth_login, LAYOUT_FRAGMENTAUTHLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_publish, LAYOUT_FRAGMENTDIALOGPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_share, LAYOUT_FRAGMENTDIALOGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_news, LAYOUT_FRAGMENTHOMENEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_home, LAYOUT_FRAGMENTLOGINHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_regist_passwd, LAYOUT_FRAGMENTREGISTPASSWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_regist_phone, LAYOUT_FRAGMENTREGISTPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_community, LAYOUT_FRAGMENTTABCOMMUNITY);
    // For example, R.layout.fragment_tab_home maps to 25 here, and getDataBinder then switches on
    // 25 to reach FragmentTabHomeBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_home, LAYOUT_FRAGMENTTABHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_mine, LAYOUT_FRAGMENTTABMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_video, LAYOUT_FRAGMENTTABVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collect_post, LAYOUT_ITEMCOLLECTPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collect_video, LAYOUT_ITEMCOLLECTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collect_yacht, LAYOUT_ITEMCOLLECTYACHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_letter_left, LAYOUT_ITEMLETTERLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_letter_right, LAYOUT_ITEMLETTERRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_comment, LAYOUT_ITEMMESSAGECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_letter, LAYOUT_ITEMMESSAGELETTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_reward, LAYOUT_ITEMMESSAGEREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_system, LAYOUT_ITEMMESSAGESYSTEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_publish_image, LAYOUT_ITEMPUBLISHIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_score_header, LAYOUT_ITEMSCOREHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_store_record, LAYOUT_ITEMSTORERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_store_yacht, LAYOUT_ITEMSTOREYACHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.titlebar_home_layout, LAYOUT_TITLEBARHOMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.titlebar_normal_layout, LAYOUT_TITLEBARNORMALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.titlebar_publish_layout, LAYOUT_TITLEBARPUBLISHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.titlebar_search_layout, LAYOUT_TITLEBARSEARCHLAYOUT);
  }

  /**
   * Resolves a single root view in three steps: it turns the R.layout id into a local number,
   * requires the view's tag to be non-null, and then requires the tag to equal the exact string
   * for that layout. An id missing from INTERNAL_LAYOUT_ID_LOOKUP reads as 0, fails the test below
   * and returns null without touching the view. For a known layout the view must be non-null,
   * since getTag is called on it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // With layoutId set to R.layout.item_letter_left this gives 31. An id for any layout not
    // listed in the static block gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so views for unlisted layouts
      // are never asked for a tag by this method.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched to a binding, so this throws a
      // RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on the string literal, so a tag of another type or a different
      // string fails the check rather than throwing a NullPointerException or ClassCastException.
      // Every case either returns its binding or throws, so none falls through to the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYEXCHANGERECORD: {
          // Only the exact string layout/activity_exchange_record_0 passes. A tag that differs in
          // any character, including the trailing suffix, reaches the throw below.
          if("layout/activity_exchange_record_0".equals(tag)) {
            // The binding wraps a view the caller has already inflated, with the component passed
            // straight through. This method inflates nothing itself.
            return new ActivityExchangeRecordBindingImpl(component, view);
          }
          // String concatenation calls the received tag's toString, so the message shows which tag
          // actually arrived for this layout.
          throw new IllegalArgumentException("The tag for activity_exchange_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGEDETAIL: {
          if("layout/activity_message_detail_0".equals(tag)) {
            return new ActivityMessageDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGELIST: {
          if("layout/activity_message_list_0".equals(tag)) {
            return new ActivityMessageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUBLISHCAMERA: {
          if("layout/activity_publish_camera_0".equals(tag)) {
            return new ActivityPublishCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_publish_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUBLISHNEWS: {
          if("layout/activity_publish_news_0".equals(tag)) {
            return new ActivityPublishNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_publish_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCORESTORE: {
          if("layout/activity_score_store_0".equals(tag)) {
            return new ActivityScoreStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_score_store is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHNEWS: {
          if("layout/activity_search_news_0".equals(tag)) {
            return new ActivitySearchNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSEREDIT: {
          if("layout/activity_user_edit_0".equals(tag)) {
            return new ActivityUserEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERINFO: {
          if("layout/activity_user_info_0".equals(tag)) {
            return new ActivityUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERLOGIN: {
          if("layout/activity_user_login_0".equals(tag)) {
            return new ActivityUserLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERSCORE: {
          if("layout/activity_user_score_0".equals(tag)) {
            return new ActivityUserScoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_score is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERSETTINGS: {
          if("layout/activity_user_settings_0".equals(tag)) {
            return new ActivityUserSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPLAYER: {
          if("layout/activity_video_player_0".equals(tag)) {
            return new ActivityVideoPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYACHTAGREEMENT: {
          if("layout/activity_yacht_agreement_0".equals(tag)) {
            return new ActivityYachtAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_yacht_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYACHTSPLASH: {
          if("layout/activity_yacht_splash_0".equals(tag)) {
            // Every call constructs a new binding object, so resolving the same view twice yields
            // two distinct instances.
            return new ActivityYachtSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_yacht_splash is invalid. Received: " + tag);
        }
        // The fragment cases use the same pattern. The same DataBindingComponent passed into this
        // method reaches each binding constructor unchanged.
        case  LAYOUT_FRAGMENTAUTHLOGIN: {
          if("layout/fragment_auth_login_0".equals(tag)) {
            return new FragmentAuthLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_auth_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGPUBLISH: {
          if("layout/fragment_dialog_publish_0".equals(tag)) {
            return new FragmentDialogPublishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_publish is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGSHARE: {
          if("layout/fragment_dialog_share_0".equals(tag)) {
            return new FragmentDialogShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_share is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMENEWS: {
          if("layout/fragment_home_news_0".equals(tag)) {
            return new FragmentHomeNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_news is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINHOME: {
          if("layout/fragment_login_home_0".equals(tag)) {
            return new FragmentLoginHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTPASSWD: {
          if("layout/fragment_regist_passwd_0".equals(tag)) {
            return new FragmentRegistPasswdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_regist_passwd is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTPHONE: {
          if("layout/fragment_regist_phone_0".equals(tag)) {
            return new FragmentRegistPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_regist_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABCOMMUNITY: {
          if("layout/fragment_tab_community_0".equals(tag)) {
            return new FragmentTabCommunityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_community is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABHOME: {
          if("layout/fragment_tab_home_0".equals(tag)) {
            return new FragmentTabHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABMINE: {
          if("layout/fragment_tab_mine_0".equals(tag)) {
            return new FragmentTabMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABVIDEO: {
          if("layout/fragment_tab_video_0".equals(tag)) {
            // Case 27 accepts only layout/fragment_tab_video_0. A view inflated from the home tab
            // layout but passed here with this id fails the comparison and throws.
            return new FragmentTabVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLLECTPOST: {
          if("layout/item_collect_post_0".equals(tag)) {
            return new ItemCollectPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_collect_post is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLLECTVIDEO: {
          if("layout/item_collect_video_0".equals(tag)) {
            return new ItemCollectVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_collect_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLLECTYACHT: {
          if("layout/item_collect_yacht_0".equals(tag)) {
            return new ItemCollectYachtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_collect_yacht is invalid. Received: " + tag);
        }
        // item_letter_left and item_letter_right are separate layouts with separate tags. A view
        // inflated from one but passed with the other's id fails the comparison and throws
        // IllegalArgumentException.
        case  LAYOUT_ITEMLETTERLEFT: {
          if("layout/item_letter_left_0".equals(tag)) {
            return new ItemLetterLeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_letter_left is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLETTERRIGHT: {
          if("layout/item_letter_right_0".equals(tag)) {
            return new ItemLetterRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_letter_right is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGECOMMENT: {
          if("layout/item_message_comment_0".equals(tag)) {
            return new ItemMessageCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGELETTER: {
          if("layout/item_message_letter_0".equals(tag)) {
            return new ItemMessageLetterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_letter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGEREWARD: {
          if("layout/item_message_reward_0".equals(tag)) {
            return new ItemMessageRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGESYSTEM: {
          if("layout/item_message_system_0".equals(tag)) {
            return new ItemMessageSystemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_system is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPUBLISHIMAGE: {
          if("layout/item_publish_image_0".equals(tag)) {
            // The check is a plain string comparison, so a tag string that names the layout in any
            // other form fails it.
            return new ItemPublishImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_publish_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCOREHEADER: {
          if("layout/item_score_header_0".equals(tag)) {
            return new ItemScoreHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_score_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTORERECORD: {
          if("layout/item_store_record_0".equals(tag)) {
            return new ItemStoreRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_store_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTOREYACHT: {
          if("layout/item_store_yacht_0".equals(tag)) {
            return new ItemStoreYachtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_store_yacht is invalid. Received: " + tag);
        }
        // Title bar layouts 41 to 44 are the last cases. A number placed in the lookup with no
        // case here would get past the tag-null check, match no case, leave the switch and return
        // null.
        case  LAYOUT_TITLEBARHOMELAYOUT: {
          if("layout/titlebar_home_layout_0".equals(tag)) {
            return new TitlebarHomeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for titlebar_home_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLEBARNORMALLAYOUT: {
          if("layout/titlebar_normal_layout_0".equals(tag)) {
            return new TitlebarNormalLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for titlebar_normal_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLEBARPUBLISHLAYOUT: {
          if("layout/titlebar_publish_layout_0".equals(tag)) {
            return new TitlebarPublishLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for titlebar_publish_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLEBARSEARCHLAYOUT: {
          if("layout/titlebar_search_layout_0".equals(tag)) {
            return new TitlebarSearchLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for titlebar_search_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the local number is 0, or is a number with no case, because every case
    // either returns or throws.
    return null;
  }

  /**
   * Variant taking an array of root views. It returns null for a null or empty array, then applies
   * the same lookup and tag-presence check as the single-view method, but to views[0] only. No
   * case here constructs a binding, so every input that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check runs before the lookup, so views[0] is never read from an empty array, which
    // would throw ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. Tags on the remaining views in the array are not
      // read.
      final Object tag = views[0].getTag();
      // As in the single-view method, a known layout with an untagged first view throws
      // RuntimeException, while an unknown layout skips the check entirely.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: a tag such as layout/fragment_tab_home_0 maps to
   * R.layout.fragment_tab_home. Passing that id back into getDataBinder with a view carrying the
   * same tag yields FragmentTabHomeBindingImpl.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is consulted, which is the same answer as an unknown
    // tag.
    if (tag == null) {
      return 0;
    }
    // InnerLayoutIdLookup is a separate nested class, so its 44-entry map is built when this line
    // first runs, not when DataBinderMapperImpl itself loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test stops a missing entry from being unboxed, which would throw
    // NullPointerException. A hit unboxes to the R.layout id.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable-property id into its name through InnerBrLookup. An id outside 0 to 7 has no
   * entry in the SparseArray and yields null, which is returned as is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Like InnerLayoutIdLookup, InnerBrLookup is initialized lazily on this first access rather
    // than with the outer class.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on every call, holding two freshly constructed mapper instances in a fixed
   * order. The initial capacity of 2 matches the two adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // This mapper comes from a separate package and is listed first, ahead of the base adapters
    // mapper.
    result.add(new cn.zenderex.DataBinderMapperImpl());
    // This is the data binding library's own base adapters mapper, added second.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps bindable-property ids to their names: key 0 is _all and keys 1 to 7 are property names.
   * The numbers act as keys, so each lookup goes from number to string and not the reverse.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      // _all is the name the data binding library uses for the id that stands for every property
      // at once.
      sKeys.put(0, "_all");
      sKeys.put(1, "isLogin");
      sKeys.put(2, "item");
      sKeys.put(3, "cacheSize");
      sKeys.put(4, "ui");
      sKeys.put(5, "imageUrl");
      sKeys.put(6, "model");
      sKeys.put(7, "newsType");
    }
  }

  /**
   * Keys are the same tag strings that getDataBinder compares against, and values are the R.layout
   * ids. A tag string changed in only one of the two places would make getLayoutId and
   * getDataBinder disagree about the layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A tag missing from this map makes get return null, which getLayoutId turns into 0.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(44);

    static {
      // For example, layout/activity_exchange_record_0 maps to R.layout.activity_exchange_record,
      // whose local number in INTERNAL_LAYOUT_ID_LOOKUP is 1.
      sKeys.put("layout/activity_exchange_record_0", R.layout.activity_exchange_record);
      sKeys.put("layout/activity_message_detail_0", R.layout.activity_message_detail);
      sKeys.put("layout/activity_message_list_0", R.layout.activity_message_list);
      sKeys.put("layout/activity_publish_camera_0", R.layout.activity_publish_camera);
      sKeys.put("layout/activity_publish_news_0", R.layout.activity_publish_news);
      sKeys.put("layout/activity_score_store_0", R.layout.activity_score_store);
      sKeys.put("layout/activity_search_news_0", R.layout.activity_search_news);
      sKeys.put("layout/activity_user_edit_0", R.layout.activity_user_edit);
      sKeys.put("layout/activity_user_info_0", R.layout.activity_user_info);
      sKeys.put("layout/activity_user_login_0", R.layout.activity_user_login);
      sKeys.put("layout/activity_user_score_0", R.layout.activity_user_score);
      sKeys.put("layout/activity_user_settings_0", R.layout.activity_user_settings);
      sKeys.put("layout/activity_video_player_0", R.layout.activity_video_player);
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      sKeys.put("layout/activity_yacht_agreement_0", R.layout.activity_yacht_agreement);
      sKeys.put("layout/activity_yacht_splash_0", R.layout.activity_yacht_splash);
      sKeys.put("layout/fragment_auth_login_0", R.layout.fragment_auth_login);
      sKeys.put("layout/fragment_dialog_publish_0", R.layout.fragment_dialog_publish);
      sKeys.put("layout/fragment_dialog_share_0", R.layout.fragment_dialog_share);
      sKeys.put("layout/fragment_home_news_0", R.layout.fragment_home_news);
      sKeys.put("layout/fragment_login_home_0", R.layout.fragment_login_home);
      sKeys.put("layout/fragment_regist_passwd_0", R.layout.fragment_regist_passwd);
      sKeys.put("layout/fragment_regist_phone_0", R.layout.fragment_regist_phone);
      sKeys.put("layout/fragment_tab_community_0", R.layout.fragment_tab_community);
      sKeys.put("layout/fragment_tab_home_0", R.layout.fragment_tab_home);
      sKeys.put("layout/fragment_tab_mine_0", R.layout.fragment_tab_mine);
      sKeys.put("layout/fragment_tab_video_0", R.layout.fragment_tab_video);
      sKeys.put("layout/item_collect_post_0", R.layout.item_collect_post);
      sKeys.put("layout/item_collect_video_0", R.layout.item_collect_video);
      sKeys.put("layout/item_collect_yacht_0", R.layout.item_collect_yacht);
      sKeys.put("layout/item_letter_left_0", R.layout.item_letter_left);
      sKeys.put("layout/item_letter_right_0", R.layout.item_letter_right);
      sKeys.put("layout/item_message_comment_0", R.layout.item_message_comment);
      sKeys.put("layout/item_message_letter_0", R.layout.item_message_letter);
      sKeys.put("layout/item_message_reward_0", R.layout.item_message_reward);
      sKeys.put("layout/item_message_system_0", R.layout.item_message_system);
      sKeys.put("layout/item_publish_image_0", R.layout.item_publish_image);
      sKeys.put("layout/item_score_header_0", R.layout.item_score_header);
      sKeys.put("layout/item_store_record_0", R.layout.item_store_record);
      sKeys.put("layout/item_store_yacht_0", R.layout.item_store_yacht);
      sKeys.put("layout/titlebar_home_layout_0", R.layout.titlebar_home_layout);
      sKeys.put("layout/titlebar_normal_layout_0", R.layout.titlebar_normal_layout);
      sKeys.put("layout/titlebar_publish_layout_0", R.layout.titlebar_publish_layout);
      // With this entry the map holds one key for each of the 44 constants declared at the top of
      // the class.
      sKeys.put("layout/titlebar_search_layout_0", R.layout.titlebar_search_layout);
    }
  }
}

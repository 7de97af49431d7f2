/*
 * Turns an Android layout resource id and its inflated root view into the matching data-binding
 * object for this module's 96 layouts. A static SparseIntArray maps each R.layout id to a dense
 * internal number from 1 to 96. getDataBinder reads that number and the root view's tag, then
 * picks one of two switch methods with (number - 1) / 50. Each case checks that the tag string
 * names the same layout and builds the binding, or throws if it does not. getLayoutId maps a tag
 * string back to a resource id, convertBrIdToString maps binding property ids to names, and
 * collectDependencies returns one further mapper. The three static tables are filled once when
 * their classes are initialized and are only read after that.
 */
package mobi.obreto.gsp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import mobi.obreto.gsp.R;
import mobi.obreto.gsp.databinding.ActivityAddContactBindingImpl;
import mobi.obreto.gsp.databinding.ActivityAddFriendBindingImpl;
import mobi.obreto.gsp.databinding.ActivityAlarmBindingImpl;
import mobi.obreto.gsp.databinding.ActivityBindBindingImpl;
import mobi.obreto.gsp.databinding.ActivityBindContactBindingImpl;
import mobi.obreto.gsp.databinding.ActivityBindInfoBindingImpl;
import mobi.obreto.gsp.databinding.ActivityBindlistBindingImpl;
import mobi.obreto.gsp.databinding.ActivityCallForwardingBindingImpl;
import mobi.obreto.gsp.databinding.ActivityCallUpBindingImpl;
import mobi.obreto.gsp.databinding.ActivityChatsBindingImpl;
import mobi.obreto.gsp.databinding.ActivityClearMessageBindingImpl;
import mobi.obreto.gsp.databinding.ActivityCompleteRegisterBindingImpl;
import mobi.obreto.gsp.databinding.ActivityContactBindingImpl;
import mobi.obreto.gsp.databinding.ActivityContactDetailsBindingImpl;
import mobi.obreto.gsp.databinding.ActivityDebugBindingImpl;
import mobi.obreto.gsp.databinding.ActivityDiscussionGroupDetailBindingImpl;
import mobi.obreto.gsp.databinding.ActivityDiscussionGroupMemberBindingImpl;
import mobi.obreto.gsp.databinding.ActivityEditAlarmBindingImpl;
import mobi.obreto.gsp.databinding.ActivityEditContactBindingImpl;
import mobi.obreto.gsp.databinding.ActivityEditRemindBindingImpl;
import mobi.obreto.gsp.databinding.ActivityFeedBackBindingImpl;
import mobi.obreto.gsp.databinding.ActivityForgotPassWordBindingImpl;
import mobi.obreto.gsp.databinding.ActivityFragmentContainerBindingImpl;
import mobi.obreto.gsp.databinding.ActivityInviteAddressBookFriendBindingImpl;
import mobi.obreto.gsp.databinding.ActivityLiveCommunityDetailBindingImpl;
import mobi.obreto.gsp.databinding.ActivityLiveCommunityDetailContentBindingImpl;
import mobi.obreto.gsp.databinding.ActivityLiveCommunityMembersBindingImpl;
import mobi.obreto.gsp.databinding.ActivityLoctionUploadSetingBindingImpl;
import mobi.obreto.gsp.databinding.ActivityMainBindingImpl;
import mobi.obreto.gsp.databinding.ActivityMessageBindingImpl;
import mobi.obreto.gsp.databinding.ActivityMessageDetailBindingImpl;
import mobi.obreto.gsp.databinding.ActivityNewFriendBindingImpl;
import mobi.obreto.gsp.databinding.ActivityPhoneContactBindingImpl;
import mobi.obreto.gsp.databinding.ActivityPhotoCommentBindingImpl;
import mobi.obreto.gsp.databinding.ActivityPhotoSelectBindingImpl;
import mobi.obreto.gsp.databinding.ActivityPhotoVoteBindingImpl;
import mobi.obreto.gsp.databinding.ActivityPhotoWallBindingImpl;
import mobi.obreto.gsp.databinding.ActivityRecommendFriendBindingImpl;
import mobi.obreto.gsp.databinding.ActivityRemindBindingImpl;
import mobi.obreto.gsp.databinding.ActivitySceneModeBindingImpl;
import mobi.obreto.gsp.databinding.ActivitySearchFriendBindingImpl;
import mobi.obreto.gsp.databinding.ActivitySelectDiscussionGroupMembersBindingImpl;
import mobi.obreto.gsp.databinding.ActivitySetDiscussionGroupNameBindingImpl;
import mobi.obreto.gsp.databinding.ActivitySetDisucssionGroupNicknameBindingImpl;
import mobi.obreto.gsp.databinding.ActivitySetProfileBindingImpl;
import mobi.obreto.gsp.databinding.ActivitySignInBindingImpl;
import mobi.obreto.gsp.databinding.ActivitySignUpBindingImpl;
import mobi.obreto.gsp.databinding.ActivitySplashAdBindingImpl;
import mobi.obreto.gsp.databinding.ActivitySplashGuideBindingImpl;
import mobi.obreto.gsp.databinding.ActivitySupportBindingImpl;
import mobi.obreto.gsp.databinding.ActivitySystemSettingsBindingImpl;
import mobi.obreto.gsp.databinding.ActivityUnreadPhotoBindingImpl;
import mobi.obreto.gsp.databinding.ActivityUploadPhotoBindingImpl;
import mobi.obreto.gsp.databinding.ActivityVolumeBindingImpl;
import mobi.obreto.gsp.databinding.ActivityWelcomeBindingImpl;
import mobi.obreto.gsp.databinding.AppBarMainBindingImpl;
import mobi.obreto.gsp.databinding.DialogShowAgreementBindingImpl;
import mobi.obreto.gsp.databinding.FragmentChatSessionBindingImpl;
import mobi.obreto.gsp.databinding.FragmentContactListBindingImpl;
import mobi.obreto.gsp.databinding.FragmentExploreBindingImpl;
import mobi.obreto.gsp.databinding.FragmentForgotPassWordSetPassWordBindingImpl;
import mobi.obreto.gsp.databinding.FragmentForgotPassWordVerifyPhoneBindingImpl;
import mobi.obreto.gsp.databinding.FragmentHomeBindingImpl;
import mobi.obreto.gsp.databinding.FragmentHomeLocationBindingImpl;
import mobi.obreto.gsp.databinding.FragmentMoreBindingImpl;
import mobi.obreto.gsp.databinding.FragmentPhotoWallTabBindingImpl;
import mobi.obreto.gsp.databinding.FragmentProfileAndSettingsBindingImpl;
import mobi.obreto.gsp.databinding.FragmentSignUpSetUserNamePassWordBindingImpl;
import mobi.obreto.gsp.databinding.FragmentSignUpVerifyPhoneBindingImpl;
import mobi.obreto.gsp.databinding.GroupListViewBindingImpl;
import mobi.obreto.gsp.databinding.GuideActivityPhotoCommentBindingImpl;
import mobi.obreto.gsp.databinding.GuideFragmentChatSessionBindingImpl;
import mobi.obreto.gsp.databinding.GuideListviewNewFriendBindingImpl;
import mobi.obreto.gsp.databinding.GuideListviewPhotoVoteBindingImpl;
import mobi.obreto.gsp.databinding.GuideListviewUserTrendBindingImpl;
import mobi.obreto.gsp.databinding.IncludeContactDetailsBindingImpl;
import mobi.obreto.gsp.databinding.ItemBindpersonBindingImpl;
import mobi.obreto.gsp.databinding.ItemFamilyBindingImpl;
import mobi.obreto.gsp.databinding.ItemGridviewMemberBindingImpl;
import mobi.obreto.gsp.databinding.ItemListviewMemberBindingImpl;
import mobi.obreto.gsp.databinding.ItemMainGridviewBindingImpl;
import mobi.obreto.gsp.databinding.ItemMoreinfoBindingImpl;
import mobi.obreto.gsp.databinding.ItemMsgBindingImpl;
import mobi.obreto.gsp.databinding.ItemMsgHeaderBindingImpl;
import mobi.obreto.gsp.databinding.ItemSelectMemberBindingImpl;
import mobi.obreto.gsp.databinding.ItemSysMessageBindingImpl;
import mobi.obreto.gsp.databinding.LayoutBaseAddEditContactBindingImpl;
import mobi.obreto.gsp.databinding.LayoutListViewBindingImpl;
import mobi.obreto.gsp.databinding.LoginActivityLayoutBindingImpl;
import mobi.obreto.gsp.databinding.NavHeaderMainBindingImpl;
import mobi.obreto.gsp.databinding.ProgressDialogBindingImpl;
import mobi.obreto.gsp.databinding.RowDiscussionMemberListBindingImpl;
import mobi.obreto.gsp.databinding.SplashActivityLayoutBindingImpl;
import mobi.obreto.gsp.databinding.TitleLayoutBindingImpl;
import mobi.obreto.gsp.databinding.ViewChatSessionTabBindingImpl;
import mobi.obreto.gsp.databinding.ViewInfoWindowBindingImpl;

/**
 * Fulfils the androidx DataBinderMapper contract. Given a layout id and a root view, it returns a
 * ViewDataBinding, or null when the layout id is not one it knows. All state is static, so every
 * instance behaves the same and holds no fields of its own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal numbers run densely from 1 to 96 in the order the layouts are listed. 0 is never
   * assigned because SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as
   * "not handled here". The number also chooses the switch method: 1–50 go to
   * internalGetViewDataBinding0 and 51–96 go to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ACTIVITYADDCONTACT = 1;

  /**
   * Each constant must appear in the lookup table, in a case of the switch method for its bucket,
   * and must match the tag literal checked there. Changing one place without the others makes the
   * layout fall through to null or throw.
   */
  private static final int LAYOUT_ACTIVITYADDFRIEND = 2;

  private static final int LAYOUT_ACTIVITYALARM = 3;

  private static final int LAYOUT_ACTIVITYBIND = 4;

  private static final int LAYOUT_ACTIVITYBINDCONTACT = 5;

  private static final int LAYOUT_ACTIVITYBINDINFO = 6;

  /**
   * The 7 here is a different number from the 4 for activity_bind. The tags
   * "layout/activity_bind_0" and "layout/activity_bindlist_0" are compared exactly, so neither
   * layout can match the other's case.
   */
  private static final int LAYOUT_ACTIVITYBINDLIST = 7;

  private static final int LAYOUT_ACTIVITYCALLFORWARDING = 8;

  private static final int LAYOUT_ACTIVITYCALLUP = 9;

  private static final int LAYOUT_ACTIVITYCHATS = 10;

  private static final int LAYOUT_ACTIVITYCLEARMESSAGE = 11;

  private static final int LAYOUT_ACTIVITYCOMPLETEREGISTER = 12;

  private static final int LAYOUT_ACTIVITYCONTACT = 13;

  private static final int LAYOUT_ACTIVITYCONTACTDETAILS = 14;

  private static final int LAYOUT_ACTIVITYDEBUG = 15;

  private static final int LAYOUT_ACTIVITYDISCUSSIONGROUPDETAIL = 16;

  private static final int LAYOUT_ACTIVITYDISCUSSIONGROUPMEMBER = 17;

  private static final int LAYOUT_ACTIVITYEDITALARM = 18;

  private static final int LAYOUT_ACTIVITYEDITCONTACT = 19;

  private static final int LAYOUT_ACTIVITYEDITREMIND = 20;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 21;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 22;

  private static final int LAYOUT_ACTIVITYFRAGMENTCONTAINER = 23;

  private static final int LAYOUT_ACTIVITYINVITEADDRESSBOOKFRIEND = 24;

  private static final int LAYOUT_ACTIVITYLIVECOMMUNITYDETAIL = 25;

  private static final int LAYOUT_ACTIVITYLIVECOMMUNITYDETAILCONTENT = 26;

  private static final int LAYOUT_ACTIVITYLIVECOMMUNITYMEMBERS = 27;

  private static final int LAYOUT_ACTIVITYLOCTIONUPLOADSETING = 28;

  /**
   * Worked routing for this layout: (29 - 1) / 50 = 28 / 50 = 0 with integer division, so
   * activity_main is resolved in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 29;

  private static final int LAYOUT_ACTIVITYMESSAGE = 30;

  private static final int LAYOUT_ACTIVITYMESSAGEDETAIL = 31;

  private static final int LAYOUT_ACTIVITYNEWFRIEND = 32;

  private static final int LAYOUT_ACTIVITYPHONECONTACT = 33;

  private static final int LAYOUT_ACTIVITYPHOTOCOMMENT = 34;

  private static final int LAYOUT_ACTIVITYPHOTOSELECT = 35;

  private static final int LAYOUT_ACTIVITYPHOTOVOTE = 36;

  private static final int LAYOUT_ACTIVITYPHOTOWALL = 37;

  private static final int LAYOUT_ACTIVITYRECOMMENDFRIEND = 38;

  private static final int LAYOUT_ACTIVITYREMIND = 39;

  private static final int LAYOUT_ACTIVITYSCENEMODE = 40;

  private static final int LAYOUT_ACTIVITYSEARCHFRIEND = 41;

  private static final int LAYOUT_ACTIVITYSELECTDISCUSSIONGROUPMEMBERS = 42;

  private static final int LAYOUT_ACTIVITYSETDISCUSSIONGROUPNAME = 43;

  private static final int LAYOUT_ACTIVITYSETDISUCSSIONGROUPNICKNAME = 44;

  private static final int LAYOUT_ACTIVITYSETPROFILE = 45;

  private static final int LAYOUT_ACTIVITYSIGNIN = 46;

  private static final int LAYOUT_ACTIVITYSIGNUP = 47;

  private static final int LAYOUT_ACTIVITYSPLASHAD = 48;

  private static final int LAYOUT_ACTIVITYSPLASHGUIDE = 49;

  /**
   * 50 is the last number in the first bucket: (50 - 1) / 50 = 49 / 50 = 0. Its case must
   * therefore stay in internalGetViewDataBinding0. If it were moved to the other method,
   * getDataBinder would return null for this layout.
   */
  private static final int LAYOUT_ACTIVITYSUPPORT = 50;

  /**
   * 51 is the first number in the second bucket: (51 - 1) / 50 = 50 / 50 = 1. This makes
   * activity_system_settings the first case of internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ACTIVITYSYSTEMSETTINGS = 51;

  private static final int LAYOUT_ACTIVITYUNREADPHOTO = 52;

  private static final int LAYOUT_ACTIVITYUPLOADPHOTO = 53;

  private static final int LAYOUT_ACTIVITYVOLUME = 54;

  private static final int LAYOUT_ACTIVITYWELCOME = 55;

  /**
   * Routing example: (56 - 1) / 50 = 55 / 50 = 1, so app_bar_main is handled by the second switch
   * method even though it is not an activity layout.
   */
  private static final int LAYOUT_APPBARMAIN = 56;

  private static final int LAYOUT_DIALOGSHOWAGREEMENT = 57;

  private static final int LAYOUT_FRAGMENTCHATSESSION = 58;

  private static final int LAYOUT_FRAGMENTCONTACTLIST = 59;

  private static final int LAYOUT_FRAGMENTEXPLORE = 60;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORDSETPASSWORD = 61;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORDVERIFYPHONE = 62;

  private static final int LAYOUT_FRAGMENTHOME = 63;

  private static final int LAYOUT_FRAGMENTHOMELOCATION = 64;

  private static final int LAYOUT_FRAGMENTMORE = 65;

  private static final int LAYOUT_FRAGMENTPHOTOWALLTAB = 66;

  private static final int LAYOUT_FRAGMENTPROFILEANDSETTINGS = 67;

  private static final int LAYOUT_FRAGMENTSIGNUPSETUSERNAMEPASSWORD = 68;

  private static final int LAYOUT_FRAGMENTSIGNUPVERIFYPHONE = 69;

  /**
   * From this number onward the names no longer share the activity or fragment prefixes. Routing
   * still depends only on the number: (70 - 1) / 50 = 1.
   */
  private static final int LAYOUT_GROUPLISTVIEW = 70;

  private static final int LAYOUT_GUIDEACTIVITYPHOTOCOMMENT = 71;

  private static final int LAYOUT_GUIDEFRAGMENTCHATSESSION = 72;

  private static final int LAYOUT_GUIDELISTVIEWNEWFRIEND = 73;

  private static final int LAYOUT_GUIDELISTVIEWPHOTOVOTE = 74;

  private static final int LAYOUT_GUIDELISTVIEWUSERTREND = 75;

  private static final int LAYOUT_INCLUDECONTACTDETAILS = 76;

  private static final int LAYOUT_ITEMBINDPERSON = 77;

  private static final int LAYOUT_ITEMFAMILY = 78;

  private static final int LAYOUT_ITEMGRIDVIEWMEMBER = 79;

  private static final int LAYOUT_ITEMLISTVIEWMEMBER = 80;

  private static final int LAYOUT_ITEMMAINGRIDVIEW = 81;

  private static final int LAYOUT_ITEMMOREINFO = 82;

  private static final int LAYOUT_ITEMMSG = 83;

  private static final int LAYOUT_ITEMMSGHEADER = 84;

  private static final int LAYOUT_ITEMSELECTMEMBER = 85;

  private static final int LAYOUT_ITEMSYSMESSAGE = 86;

  private static final int LAYOUT_LAYOUTBASEADDEDITCONTACT = 87;

  private static final int LAYOUT_LAYOUTLISTVIEW = 88;

  private static final int LAYOUT_LOGINACTIVITYLAYOUT = 89;

  private static final int LAYOUT_NAVHEADERMAIN = 90;

  private static final int LAYOUT_PROGRESSDIALOG = 91;

  private static final int LAYOUT_ROWDISCUSSIONMEMBERLIST = 92;

  private static final int LAYOUT_SPLASHACTIVITYLAYOUT = 93;

  private static final int LAYOUT_TITLELAYOUT = 94;

  private static final int LAYOUT_VIEWCHATSESSIONTAB = 95;

  /**
   * 96 is the highest number and still falls in bucket 1, since (96 - 1) / 50 = 95 / 50 = 1.
   * Numbers 101 and above would give bucket 2, and getDataBinder has no case for that, so it would
   * return null for them.
   */
  private static final int LAYOUT_VIEWINFOWINDOW = 96;

  /**
   * Keys are R.layout resource ids and values are the internal numbers above. The initial capacity
   * of 96 equals the number of entries put in the static block. SparseIntArray keeps its keys
   * sorted and uses binary search on get, so the order of the puts does not affect lookups.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(96);

  static {
    // Runs once when the class is initialized, so the table is complete before any getDataBinder
    // call reads it. Each resource id is put once; a second put with the same key would replace
    // the first mapping. Example: R.layout.activity_add_contact maps to 1, the first case of the
    // first switch method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_contact, LAYOUT_ACTIVITYADDCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_friend, LAYOUT_ACTIVITYADDFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alarm, LAYOUT_ACTIVITYALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind, LAYOUT_ACTIVITYBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_contact, LAYOUT_ACTIVITYBINDCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_info, LAYOUT_ACTIVITYBINDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bindlist, LAYOUT_ACTIVITYBINDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_call_forwarding, LAYOUT_ACTIVITYCALLFORWARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_call_up, LAYOUT_ACTIVITYCALLUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chats, LAYOUT_ACTIVITYCHATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clear_message, LAYOUT_ACTIVITYCLEARMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complete_register, LAYOUT_ACTIVITYCOMPLETEREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact, LAYOUT_ACTIVITYCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_details, LAYOUT_ACTIVITYCONTACTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_debug, LAYOUT_ACTIVITYDEBUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_discussion_group_detail, LAYOUT_ACTIVITYDISCUSSIONGROUPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_discussion_group_member, LAYOUT_ACTIVITYDISCUSSIONGROUPMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_alarm, LAYOUT_ACTIVITYEDITALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_contact, LAYOUT_ACTIVITYEDITCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_remind, LAYOUT_ACTIVITYEDITREMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_back, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_pass_word, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fragment_container, LAYOUT_ACTIVITYFRAGMENTCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_address_book_friend, LAYOUT_ACTIVITYINVITEADDRESSBOOKFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_community_detail, LAYOUT_ACTIVITYLIVECOMMUNITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_community_detail_content, LAYOUT_ACTIVITYLIVECOMMUNITYDETAILCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_community_members, LAYOUT_ACTIVITYLIVECOMMUNITYMEMBERS);
    // The resource name, the tag literal checked in this layout's case and the key in
    // InnerLayoutIdLookup are all spelled the same way. They must stay identical character for
    // character, or the tag check will reject the view.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_loction_upload_seting, LAYOUT_ACTIVITYLOCTIONUPLOADSETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_detail, LAYOUT_ACTIVITYMESSAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_friend, LAYOUT_ACTIVITYNEWFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_contact, LAYOUT_ACTIVITYPHONECONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_comment, LAYOUT_ACTIVITYPHOTOCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_select, LAYOUT_ACTIVITYPHOTOSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_vote, LAYOUT_ACTIVITYPHOTOVOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_wall, LAYOUT_ACTIVITYPHOTOWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recommend_friend, LAYOUT_ACTIVITYRECOMMENDFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_remind, LAYOUT_ACTIVITYREMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scene_mode, LAYOUT_ACTIVITYSCENEMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_friend, LAYOUT_ACTIVITYSEARCHFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_discussion_group_members, LAYOUT_ACTIVITYSELECTDISCUSSIONGROUPMEMBERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_discussion_group_name, LAYOUT_ACTIVITYSETDISCUSSIONGROUPNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_disucssion_group_nickname, LAYOUT_ACTIVITYSETDISUCSSIONGROUPNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_profile, LAYOUT_ACTIVITYSETPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_in, LAYOUT_ACTIVITYSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_ad, LAYOUT_ACTIVITYSPLASHAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_guide, LAYOUT_ACTIVITYSPLASHGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_support, LAYOUT_ACTIVITYSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_system_settings, LAYOUT_ACTIVITYSYSTEMSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unread_photo, LAYOUT_ACTIVITYUNREADPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_photo, LAYOUT_ACTIVITYUPLOADPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_volume, LAYOUT_ACTIVITYVOLUME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    // The first mapping whose resource name does not start with "activity_". Its internal number,
    // 56, places it in the second bucket.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_main, LAYOUT_APPBARMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_show_agreement, LAYOUT_DIALOGSHOWAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_session, LAYOUT_FRAGMENTCHATSESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_list, LAYOUT_FRAGMENTCONTACTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_explore, LAYOUT_FRAGMENTEXPLORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_pass_word_set_pass_word, LAYOUT_FRAGMENTFORGOTPASSWORDSETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_pass_word_verify_phone, LAYOUT_FRAGMENTFORGOTPASSWORDVERIFYPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_location, LAYOUT_FRAGMENTHOMELOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_photo_wall_tab, LAYOUT_FRAGMENTPHOTOWALLTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_and_settings, LAYOUT_FRAGMENTPROFILEANDSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up_set_user_name_pass_word, LAYOUT_FRAGMENTSIGNUPSETUSERNAMEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up_verify_phone, LAYOUT_FRAGMENTSIGNUPVERIFYPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_list_view, LAYOUT_GROUPLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guide_activity_photo_comment, LAYOUT_GUIDEACTIVITYPHOTOCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guide_fragment_chat_session, LAYOUT_GUIDEFRAGMENTCHATSESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guide_listview_new_friend, LAYOUT_GUIDELISTVIEWNEWFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guide_listview_photo_vote, LAYOUT_GUIDELISTVIEWPHOTOVOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guide_listview_user_trend, LAYOUT_GUIDELISTVIEWUSERTREND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_contact_details, LAYOUT_INCLUDECONTACTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bindperson, LAYOUT_ITEMBINDPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_family, LAYOUT_ITEMFAMILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gridview_member, LAYOUT_ITEMGRIDVIEWMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_listview_member, LAYOUT_ITEMLISTVIEWMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_gridview, LAYOUT_ITEMMAINGRIDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_moreinfo, LAYOUT_ITEMMOREINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg, LAYOUT_ITEMMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_header, LAYOUT_ITEMMSGHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_member, LAYOUT_ITEMSELECTMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sys_message, LAYOUT_ITEMSYSMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_base_add_edit_contact, LAYOUT_LAYOUTBASEADDEDITCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_list_view, LAYOUT_LAYOUTLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity_layout, LAYOUT_LOGINACTIVITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_header_main, LAYOUT_NAVHEADERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_dialog, LAYOUT_PROGRESSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_discussion_member_list, LAYOUT_ROWDISCUSSIONMEMBERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_activity_layout, LAYOUT_SPLASHACTIVITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_layout, LAYOUT_TITLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_chat_session_tab, LAYOUT_VIEWCHATSESSIONTAB);
    // Last mapping, to 96. The table now holds 96 entries, which matches the declared capacity.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_info_window, LAYOUT_VIEWINFOWINDOW);
  }

  /**
   * Resolves internal numbers 1–50. A matching case compares the root view's tag with the literal
   * "layout/<name>_0". If they are equal, it constructs that layout's binding class from the
   * component and the view. If not, it throws IllegalArgumentException naming the layout and the
   * tag it received. Reaching the end returns null, which happens only for a number outside this
   * bucket.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The LAYOUT_ constants are compile-time constants, so they can be used directly as case
    // labels. The switch compiles to a jump on the int, with no string comparison until the tag
    // check.
    switch(internalId) {
      // Trace for number 1: INTERNAL_LAYOUT_ID_LOOKUP gives 1 for R.layout.activity_add_contact,
      // (1 - 1) / 50 = 0 routes here, and a view tagged "layout/activity_add_contact_0" yields an
      // ActivityAddContactBindingImpl.
      case  LAYOUT_ACTIVITYADDCONTACT: {
        // The literal is the receiver of equals, so a tag that is not a String compares as false
        // instead of throwing a ClassCastException. getDataBinder has already rejected a null tag
        // before this point.
        if ("layout/activity_add_contact_0".equals(tag)) {
          return new ActivityAddContactBindingImpl(component, view);
        }
        // Reached when the view carries a tag for a different layout, for example a view inflated
        // from one layout but passed with another layout's id. The message concatenates the tag,
        // so it shows the tag's toString value.
        throw new IllegalArgumentException("The tag for activity_add_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDFRIEND: {
        if ("layout/activity_add_friend_0".equals(tag)) {
          return new ActivityAddFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYALARM: {
        if ("layout/activity_alarm_0".equals(tag)) {
          return new ActivityAlarmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_alarm is invalid. Received: " + tag);
      }
      // An exact match on "layout/activity_bind_0" only. A view tagged for activity_bind_contact
      // or activity_bind_info, whose tags share the prefix, lands in this case only if the wrong
      // layout id was passed, and then it throws.
      case  LAYOUT_ACTIVITYBIND: {
        if ("layout/activity_bind_0".equals(tag)) {
          return new ActivityBindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDCONTACT: {
        if ("layout/activity_bind_contact_0".equals(tag)) {
          return new ActivityBindContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDINFO: {
        if ("layout/activity_bind_info_0".equals(tag)) {
          return new ActivityBindInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_info is invalid. Received: " + tag);
      }
      // This case is separate from activity_bind: the tag must be exactly
      // "layout/activity_bindlist_0". Prefix overlap with other tags has no effect on the equals
      // check.
      case  LAYOUT_ACTIVITYBINDLIST: {
        if ("layout/activity_bindlist_0".equals(tag)) {
          return new ActivityBindlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bindlist is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCALLFORWARDING: {
        if ("layout/activity_call_forwarding_0".equals(tag)) {
          return new ActivityCallForwardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_call_forwarding is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCALLUP: {
        if ("layout/activity_call_up_0".equals(tag)) {
          return new ActivityCallUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_call_up is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHATS: {
        if ("layout/activity_chats_0".equals(tag)) {
          return new ActivityChatsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chats is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLEARMESSAGE: {
        if ("layout/activity_clear_message_0".equals(tag)) {
          return new ActivityClearMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_clear_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPLETEREGISTER: {
        if ("layout/activity_complete_register_0".equals(tag)) {
          return new ActivityCompleteRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complete_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTACT: {
        if ("layout/activity_contact_0".equals(tag)) {
          return new ActivityContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTACTDETAILS: {
        if ("layout/activity_contact_details_0".equals(tag)) {
          return new ActivityContactDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEBUG: {
        if ("layout/activity_debug_0".equals(tag)) {
          return new ActivityDebugBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_debug is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDISCUSSIONGROUPDETAIL: {
        if ("layout/activity_discussion_group_detail_0".equals(tag)) {
          return new ActivityDiscussionGroupDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_discussion_group_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDISCUSSIONGROUPMEMBER: {
        if ("layout/activity_discussion_group_member_0".equals(tag)) {
          return new ActivityDiscussionGroupMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_discussion_group_member is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITALARM: {
        if ("layout/activity_edit_alarm_0".equals(tag)) {
          return new ActivityEditAlarmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_alarm is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITCONTACT: {
        if ("layout/activity_edit_contact_0".equals(tag)) {
          return new ActivityEditContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITREMIND: {
        if ("layout/activity_edit_remind_0".equals(tag)) {
          return new ActivityEditRemindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_remind is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feed_back_0".equals(tag)) {
          return new ActivityFeedBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
        if ("layout/activity_forgot_pass_word_0".equals(tag)) {
          return new ActivityForgotPassWordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forgot_pass_word is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFRAGMENTCONTAINER: {
        if ("layout/activity_fragment_container_0".equals(tag)) {
          return new ActivityFragmentContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fragment_container is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVITEADDRESSBOOKFRIEND: {
        if ("layout/activity_invite_address_book_friend_0".equals(tag)) {
          return new ActivityInviteAddressBookFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invite_address_book_friend is invalid. Received: " + tag);
      }
      // Number 25. Its tag "layout/activity_live_community_detail_0" is a strict prefix of the tag
      // for number 26, but equals rejects the longer string, so the two layouts never match each
      // other's case.
      case  LAYOUT_ACTIVITYLIVECOMMUNITYDETAIL: {
        if ("layout/activity_live_community_detail_0".equals(tag)) {
          return new ActivityLiveCommunityDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_community_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIVECOMMUNITYDETAILCONTENT: {
        if ("layout/activity_live_community_detail_content_0".equals(tag)) {
          return new ActivityLiveCommunityDetailContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_community_detail_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIVECOMMUNITYMEMBERS: {
        if ("layout/activity_live_community_members_0".equals(tag)) {
          return new ActivityLiveCommunityMembersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_community_members is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOCTIONUPLOADSETING: {
        if ("layout/activity_loction_upload_seting_0".equals(tag)) {
          return new ActivityLoctionUploadSetingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_loction_upload_seting is invalid. Received: " + tag);
      }
      // Worked lookup: R.layout.activity_main gives 29, and (29 - 1) / 50 = 0 leads to this case.
      // A tag of "layout/activity_main_0" returns a new ActivityMainBindingImpl; any other tag
      // throws here.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGE: {
        if ("layout/activity_message_0".equals(tag)) {
          return new ActivityMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGEDETAIL: {
        if ("layout/activity_message_detail_0".equals(tag)) {
          return new ActivityMessageDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWFRIEND: {
        if ("layout/activity_new_friend_0".equals(tag)) {
          return new ActivityNewFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHONECONTACT: {
        if ("layout/activity_phone_contact_0".equals(tag)) {
          return new ActivityPhoneContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHOTOCOMMENT: {
        if ("layout/activity_photo_comment_0".equals(tag)) {
          return new ActivityPhotoCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHOTOSELECT: {
        if ("layout/activity_photo_select_0".equals(tag)) {
          return new ActivityPhotoSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHOTOVOTE: {
        if ("layout/activity_photo_vote_0".equals(tag)) {
          return new ActivityPhotoVoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_vote is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHOTOWALL: {
        if ("layout/activity_photo_wall_0".equals(tag)) {
          return new ActivityPhotoWallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_wall is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECOMMENDFRIEND: {
        if ("layout/activity_recommend_friend_0".equals(tag)) {
          return new ActivityRecommendFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recommend_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREMIND: {
        if ("layout/activity_remind_0".equals(tag)) {
          return new ActivityRemindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_remind is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCENEMODE: {
        if ("layout/activity_scene_mode_0".equals(tag)) {
          return new ActivitySceneModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scene_mode is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHFRIEND: {
        if ("layout/activity_search_friend_0".equals(tag)) {
          return new ActivitySearchFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTDISCUSSIONGROUPMEMBERS: {
        if ("layout/activity_select_discussion_group_members_0".equals(tag)) {
          return new ActivitySelectDiscussionGroupMembersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_discussion_group_members is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETDISCUSSIONGROUPNAME: {
        if ("layout/activity_set_discussion_group_name_0".equals(tag)) {
          return new ActivitySetDiscussionGroupNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_discussion_group_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETDISUCSSIONGROUPNICKNAME: {
        if ("layout/activity_set_disucssion_group_nickname_0".equals(tag)) {
          return new ActivitySetDisucssionGroupNicknameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_disucssion_group_nickname is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETPROFILE: {
        if ("layout/activity_set_profile_0".equals(tag)) {
          return new ActivitySetProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNIN: {
        if ("layout/activity_sign_in_0".equals(tag)) {
          return new ActivitySignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_in is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNUP: {
        if ("layout/activity_sign_up_0".equals(tag)) {
          return new ActivitySignUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASHAD: {
        if ("layout/activity_splash_ad_0".equals(tag)) {
          return new ActivitySplashAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASHGUIDE: {
        if ("layout/activity_splash_guide_0".equals(tag)) {
          return new ActivitySplashGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash_guide is invalid. Received: " + tag);
      }
      // Number 50, the last case of this method. Its bucket is (50 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYSUPPORT: {
        if ("layout/activity_support_0".equals(tag)) {
          return new ActivitySupportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_support is invalid. Received: " + tag);
      }
    }
    // Only reached when internalId matches none of the cases. getDataBinder sends only numbers
    // 1–50 here, so the table and the switch must list the same numbers.
    return null;
  }

  /**
   * Resolves internal numbers 51–96 with the same check-then-construct pattern as the first switch
   * method. A tag mismatch throws IllegalArgumentException, and a number outside this range
   * returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Number 51, the first number of bucket 1: (51 - 1) / 50 = 1.
      case  LAYOUT_ACTIVITYSYSTEMSETTINGS: {
        if ("layout/activity_system_settings_0".equals(tag)) {
          return new ActivitySystemSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_system_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUNREADPHOTO: {
        if ("layout/activity_unread_photo_0".equals(tag)) {
          return new ActivityUnreadPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_unread_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPLOADPHOTO: {
        if ("layout/activity_upload_photo_0".equals(tag)) {
          return new ActivityUploadPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_upload_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVOLUME: {
        if ("layout/activity_volume_0".equals(tag)) {
          return new ActivityVolumeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_volume is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWELCOME: {
        if ("layout/activity_welcome_0".equals(tag)) {
          return new ActivityWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
      }
      // Trace for number 56: R.layout.app_bar_main gives 56, (56 - 1) / 50 = 1 routes here, and
      // the tag "layout/app_bar_main_0" yields an AppBarMainBindingImpl.
      case  LAYOUT_APPBARMAIN: {
        if ("layout/app_bar_main_0".equals(tag)) {
          return new AppBarMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_bar_main is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHOWAGREEMENT: {
        if ("layout/dialog_show_agreement_0".equals(tag)) {
          return new DialogShowAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_show_agreement is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHATSESSION: {
        if ("layout/fragment_chat_session_0".equals(tag)) {
          return new FragmentChatSessionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_session is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTACTLIST: {
        if ("layout/fragment_contact_list_0".equals(tag)) {
          return new FragmentContactListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXPLORE: {
        if ("layout/fragment_explore_0".equals(tag)) {
          return new FragmentExploreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_explore is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORGOTPASSWORDSETPASSWORD: {
        if ("layout/fragment_forgot_pass_word_set_pass_word_0".equals(tag)) {
          return new FragmentForgotPassWordSetPassWordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forgot_pass_word_set_pass_word is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORGOTPASSWORDVERIFYPHONE: {
        if ("layout/fragment_forgot_pass_word_verify_phone_0".equals(tag)) {
          return new FragmentForgotPassWordVerifyPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forgot_pass_word_verify_phone is invalid. Received: " + tag);
      }
      // Tag "layout/fragment_home_0" is a prefix of the tag for fragment_home_location. Because
      // equals is exact, each of the two layouts only accepts its own tag.
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMELOCATION: {
        if ("layout/fragment_home_location_0".equals(tag)) {
          return new FragmentHomeLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_location is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMORE: {
        if ("layout/fragment_more_0".equals(tag)) {
          return new FragmentMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPHOTOWALLTAB: {
        if ("layout/fragment_photo_wall_tab_0".equals(tag)) {
          return new FragmentPhotoWallTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_photo_wall_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILEANDSETTINGS: {
        if ("layout/fragment_profile_and_settings_0".equals(tag)) {
          return new FragmentProfileAndSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_and_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNUPSETUSERNAMEPASSWORD: {
        if ("layout/fragment_sign_up_set_user_name_pass_word_0".equals(tag)) {
          return new FragmentSignUpSetUserNamePassWordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_up_set_user_name_pass_word is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNUPVERIFYPHONE: {
        if ("layout/fragment_sign_up_verify_phone_0".equals(tag)) {
          return new FragmentSignUpVerifyPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_up_verify_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_GROUPLISTVIEW: {
        if ("layout/group_list_view_0".equals(tag)) {
          return new GroupListViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for group_list_view is invalid. Received: " + tag);
      }
      case  LAYOUT_GUIDEACTIVITYPHOTOCOMMENT: {
        if ("layout/guide_activity_photo_comment_0".equals(tag)) {
          return new GuideActivityPhotoCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for guide_activity_photo_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_GUIDEFRAGMENTCHATSESSION: {
        if ("layout/guide_fragment_chat_session_0".equals(tag)) {
          return new GuideFragmentChatSessionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for guide_fragment_chat_session is invalid. Received: " + tag);
      }
      case  LAYOUT_GUIDELISTVIEWNEWFRIEND: {
        if ("layout/guide_listview_new_friend_0".equals(tag)) {
          return new GuideListviewNewFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for guide_listview_new_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_GUIDELISTVIEWPHOTOVOTE: {
        if ("layout/guide_listview_photo_vote_0".equals(tag)) {
          return new GuideListviewPhotoVoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for guide_listview_photo_vote is invalid. Received: " + tag);
      }
      case  LAYOUT_GUIDELISTVIEWUSERTREND: {
        if ("layout/guide_listview_user_trend_0".equals(tag)) {
          return new GuideListviewUserTrendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for guide_listview_user_trend is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDECONTACTDETAILS: {
        if ("layout/include_contact_details_0".equals(tag)) {
          return new IncludeContactDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_contact_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBINDPERSON: {
        if ("layout/item_bindperson_0".equals(tag)) {
          return new ItemBindpersonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bindperson is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFAMILY: {
        if ("layout/item_family_0".equals(tag)) {
          return new ItemFamilyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_family is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGRIDVIEWMEMBER: {
        if ("layout/item_gridview_member_0".equals(tag)) {
          return new ItemGridviewMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gridview_member is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTVIEWMEMBER: {
        if ("layout/item_listview_member_0".equals(tag)) {
          return new ItemListviewMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_listview_member is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAINGRIDVIEW: {
        if ("layout/item_main_gridview_0".equals(tag)) {
          return new ItemMainGridviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_gridview is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMOREINFO: {
        if ("layout/item_moreinfo_0".equals(tag)) {
          return new ItemMoreinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_moreinfo is invalid. Received: " + tag);
      }
      // The item_msg and item_msg_header layouts have separate numbers, 83 and 84. Their tags
      // differ only by a suffix, which the exact equals check keeps apart.
      case  LAYOUT_ITEMMSG: {
        if ("layout/item_msg_0".equals(tag)) {
          return new ItemMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMSGHEADER: {
        if ("layout/item_msg_header_0".equals(tag)) {
          return new ItemMsgHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTMEMBER: {
        if ("layout/item_select_member_0".equals(tag)) {
          return new ItemSelectMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_member is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSYSMESSAGE: {
        if ("layout/item_sys_message_0".equals(tag)) {
          return new ItemSysMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sys_message is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBASEADDEDITCONTACT: {
        if ("layout/layout_base_add_edit_contact_0".equals(tag)) {
          return new LayoutBaseAddEditContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_base_add_edit_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLISTVIEW: {
        if ("layout/layout_list_view_0".equals(tag)) {
          return new LayoutListViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_list_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGINACTIVITYLAYOUT: {
        if ("layout/login_activity_layout_0".equals(tag)) {
          return new LoginActivityLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_activity_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVHEADERMAIN: {
        if ("layout/nav_header_main_0".equals(tag)) {
          return new NavHeaderMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_header_main is invalid. Received: " + tag);
      }
      case  LAYOUT_PROGRESSDIALOG: {
        if ("layout/progress_dialog_0".equals(tag)) {
          return new ProgressDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for progress_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWDISCUSSIONMEMBERLIST: {
        if ("layout/row_discussion_member_list_0".equals(tag)) {
          return new RowDiscussionMemberListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_discussion_member_list is invalid. Received: " + tag);
      }
      case  LAYOUT_SPLASHACTIVITYLAYOUT: {
        if ("layout/splash_activity_layout_0".equals(tag)) {
          return new SplashActivityLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for splash_activity_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TITLELAYOUT: {
        if ("layout/title_layout_0".equals(tag)) {
          return new TitleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCHATSESSIONTAB: {
        if ("layout/view_chat_session_tab_0".equals(tag)) {
          return new ViewChatSessionTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_chat_session_tab is invalid. Received: " + tag);
      }
      // Number 96, the highest: (96 - 1) / 50 = 1. Any layout added after it needs its own
      // constant, a table entry, a case here or in a new method, and a tag key in
      // InnerLayoutIdLookup.
      case  LAYOUT_VIEWINFOWINDOW: {
        if ("layout/view_info_window_0".equals(tag)) {
          return new ViewInfoWindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_info_window is invalid. Received: " + tag);
      }
    }
    // Only reached for numbers outside 51–96.
    return null;
  }

  /**
   * Entry point for a layout with a single root view. It translates the resource id to an internal
   * number and requires a tag on the root view. It then delegates to the switch method for the
   * number's bucket. The result is a binding, null for an unknown layout, or an exception for a
   * missing or mismatched tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when the key is absent, so any layout id not listed in the
    // static block gives 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // 0 means the layout is not one of this mapper's, and the method falls through to return null
    // without reading the tag. Every known layout has a number of 1 or more.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be handled here. A view from an
      // unrelated layout is therefore never required to carry a tag.
      final Object tag = view.getTag();
      // A known layout must carry a tag, because the switch methods use it to confirm which layout
      // the view came from. Without one, the method throws here instead of building a binding on
      // the wrong view.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Subtracting 1 before dividing makes 50 the last number of bucket 0: (50 - 1) / 50 = 0,
      // while (51 - 1) / 50 = 1. Without the subtraction, 50 / 50 = 1 would send number 50 to the
      // method that has no case for it.
      switch ((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned for unknown layout ids, and for a number whose bucket has no case here.
    return null;
  }

  /**
   * Variant for a layout that inflates into several root views. A null or empty array returns null
   * before any lookup. For a known layout, the first view's tag is read and a missing tag throws.
   * The bucket switch below has no cases, so every call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null and length checks come first, so views[0] below is always a valid element.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id lookup as the single-view variant; 0 means the layout is not handled here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked for presence.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch ((localizedLayoutId - 1) / 50) {
      }
    }
    // Reached by every call that passes the checks above.
    return null;
  }

  /**
   * Maps a view tag string such as "layout/activity_main_0" back to its R.layout id. It returns 0
   * for a null tag or any tag not in InnerLayoutIdLookup, so callers must treat 0 as "unknown".
   */
  @Override
  public int getLayoutId(String tag) {
    // A null check is needed because HashMap accepts a null key and would just look it up, but the
    // contract here is to return 0 directly for null.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup initializes that nested class and fills its map. The
    // 96 string entries are therefore built only when getLayoutId is first called.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The ternary checks for null before auto-unboxing, so a tag that is not in the map gives 0
    // instead of a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a binding property id, using InnerBrLookup. Ids 0 to 25 have
   * names; any other id, including a negative one, gives null, because SparseArray.get returns
   * null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup and fills its 26 entries. Later calls read the same
    // static array.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers to be consulted alongside this one. Each call builds a new list with
   * a new instance of the androidx base-adapters mapper, so callers can modify the returned list
   * without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 matches the single element added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names of binding property ids in a nested class. Its table is filled only when
   * convertBrIdToString is first used. Ids are dense from 0 to 25, each with one name.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 26 matches ids 0 through 25.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(26);

    static {
      // Id 0 is named "_all"; the data binding library uses id 0 to mean that every property
      // changed, not one named property.
      sKeys.put(0, "_all");
      // The remaining ids follow alphabetical order of their names, so a new name sorted into the
      // middle would shift the ids of every name after it.
      sKeys.put(1, "alarm");
      sKeys.put(2, "description");
      sKeys.put(3, "editable");
      sKeys.put(4, "enabled");
      sKeys.put(5, "entity");
      sKeys.put(6, "group");
      sKeys.put(7, "groupName");
      sKeys.put(8, "groupNickName");
      sKeys.put(9, "icon");
      sKeys.put(10, "isCurrentBind");
      sKeys.put(11, "isEdit");
      sKeys.put(12, "lifecycle");
      sKeys.put(13, "msg");
      sKeys.put(14, "name");
      sKeys.put(15, "nick");
      sKeys.put(16, "notifyStatus");
      sKeys.put(17, "remind");
      sKeys.put(18, "select");
      sKeys.put(19, "sex");
      sKeys.put(20, "showquit");
      sKeys.put(21, "sortKey");
      sKeys.put(22, "status");
      sKeys.put(23, "tag");
      sKeys.put(24, "uid");
      // The highest id. Example: convertBrIdToString(25) returns "viewModel", and
      // convertBrIdToString(26) returns null.
      sKeys.put(25, "viewModel");
    }
  }

  /**
   * Maps tag strings to R.layout ids, the reverse direction of the tag check in the switch
   * methods. Combined with INTERNAL_LAYOUT_ID_LOOKUP it closes the loop: "layout/activity_main_0"
   * gives R.layout.activity_main, which in turn gives internal number 29.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 96 makes HashMap allocate 128 buckets with a resize threshold of 128
     * × 0.75 = 96. A resize happens only when the size exceeds 96, so the 96 puts below never
     * trigger one.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(96);

    static {
      // Every key has the form "layout/<resource name>_0" and is the same literal that the
      // matching case compares against the view's tag.
      sKeys.put("layout/activity_add_contact_0", R.layout.activity_add_contact);
      sKeys.put("layout/activity_add_friend_0", R.layout.activity_add_friend);
      sKeys.put("layout/activity_alarm_0", R.layout.activity_alarm);
      sKeys.put("layout/activity_bind_0", R.layout.activity_bind);
      sKeys.put("layout/activity_bind_contact_0", R.layout.activity_bind_contact);
      sKeys.put("layout/activity_bind_info_0", R.layout.activity_bind_info);
      sKeys.put("layout/activity_bindlist_0", R.layout.activity_bindlist);
      sKeys.put("layout/activity_call_forwarding_0", R.layout.activity_call_forwarding);
      sKeys.put("layout/activity_call_up_0", R.layout.activity_call_up);
      sKeys.put("layout/activity_chats_0", R.layout.activity_chats);
      sKeys.put("layout/activity_clear_message_0", R.layout.activity_clear_message);
      sKeys.put("layout/activity_complete_register_0", R.layout.activity_complete_register);
      sKeys.put("layout/activity_contact_0", R.layout.activity_contact);
      sKeys.put("layout/activity_contact_details_0", R.layout.activity_contact_details);
      sKeys.put("layout/activity_debug_0", R.layout.activity_debug);
      sKeys.put("layout/activity_discussion_group_detail_0", R.layout.activity_discussion_group_detail);
      sKeys.put("layout/activity_discussion_group_member_0", R.layout.activity_discussion_group_member);
      sKeys.put("layout/activity_edit_alarm_0", R.layout.activity_edit_alarm);
      sKeys.put("layout/activity_edit_contact_0", R.layout.activity_edit_contact);
      sKeys.put("layout/activity_edit_remind_0", R.layout.activity_edit_remind);
      sKeys.put("layout/activity_feed_back_0", R.layout.activity_feed_back);
      sKeys.put("layout/activity_forgot_pass_word_0", R.layout.activity_forgot_pass_word);
      sKeys.put("layout/activity_fragment_container_0", R.layout.activity_fragment_container);
      sKeys.put("layout/activity_invite_address_book_friend_0", R.layout.activity_invite_address_book_friend);
      sKeys.put("layout/activity_live_community_detail_0", R.layout.activity_live_community_detail);
      sKeys.put("layout/activity_live_community_detail_content_0", R.layout.activity_live_community_detail_content);
      sKeys.put("layout/activity_live_community_members_0", R.layout.activity_live_community_members);
      sKeys.put("layout/activity_loction_upload_seting_0", R.layout.activity_loction_upload_seting);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_message_0", R.layout.activity_message);
      sKeys.put("layout/activity_message_detail_0", R.layout.activity_message_detail);
      sKeys.put("layout/activity_new_friend_0", R.layout.activity_new_friend);
      sKeys.put("layout/activity_phone_contact_0", R.layout.activity_phone_contact);
      sKeys.put("layout/activity_photo_comment_0", R.layout.activity_photo_comment);
      sKeys.put("layout/activity_photo_select_0", R.layout.activity_photo_select);
      sKeys.put("layout/activity_photo_vote_0", R.layout.activity_photo_vote);
      sKeys.put("layout/activity_photo_wall_0", R.layout.activity_photo_wall);
      sKeys.put("layout/activity_recommend_friend_0", R.layout.activity_recommend_friend);
      sKeys.put("layout/activity_remind_0", R.layout.activity_remind);
      sKeys.put("layout/activity_scene_mode_0", R.layout.activity_scene_mode);
      sKeys.put("layout/activity_search_friend_0", R.layout.activity_search_friend);
      sKeys.put("layout/activity_select_discussion_group_members_0", R.layout.activity_select_discussion_group_members);
      sKeys.put("layout/activity_set_discussion_group_name_0", R.layout.activity_set_discussion_group_name);
      sKeys.put("layout/activity_set_disucssion_group_nickname_0", R.layout.activity_set_disucssion_group_nickname);
      sKeys.put("layout/activity_set_profile_0", R.layout.activity_set_profile);
      sKeys.put("layout/activity_sign_in_0", R.layout.activity_sign_in);
      sKeys.put("layout/activity_sign_up_0", R.layout.activity_sign_up);
      sKeys.put("layout/activity_splash_ad_0", R.layout.activity_splash_ad);
      sKeys.put("layout/activity_splash_guide_0", R.layout.activity_splash_guide);
      sKeys.put("layout/activity_support_0", R.layout.activity_support);
      // This tag belongs to internal number 51. Its position in this map has no bearing on
      // routing, because HashMap lookups ignore insertion order.
      sKeys.put("layout/activity_system_settings_0", R.layout.activity_system_settings);
      sKeys.put("layout/activity_unread_photo_0", R.layout.activity_unread_photo);
      sKeys.put("layout/activity_upload_photo_0", R.layout.activity_upload_photo);
      sKeys.put("layout/activity_volume_0", R.layout.activity_volume);
      sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
      sKeys.put("layout/app_bar_main_0", R.layout.app_bar_main);
      sKeys.put("layout/dialog_show_agreement_0", R.layout.dialog_show_agreement);
      sKeys.put("layout/fragment_chat_session_0", R.layout.fragment_chat_session);
      sKeys.put("layout/fragment_contact_list_0", R.layout.fragment_contact_list);
      sKeys.put("layout/fragment_explore_0", R.layout.fragment_explore);
      sKeys.put("layout/fragment_forgot_pass_word_set_pass_word_0", R.layout.fragment_forgot_pass_word_set_pass_word);
      sKeys.put("layout/fragment_forgot_pass_word_verify_phone_0", R.layout.fragment_forgot_pass_word_verify_phone);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_home_location_0", R.layout.fragment_home_location);
      sKeys.put("layout/fragment_more_0", R.layout.fragment_more);
      sKeys.put("layout/fragment_photo_wall_tab_0", R.layout.fragment_photo_wall_tab);
      sKeys.put("layout/fragment_profile_and_settings_0", R.layout.fragment_profile_and_settings);
      sKeys.put("layout/fragment_sign_up_set_user_name_pass_word_0", R.layout.fragment_sign_up_set_user_name_pass_word);
      sKeys.put("layout/fragment_sign_up_verify_phone_0", R.layout.fragment_sign_up_verify_phone);
      sKeys.put("layout/group_list_view_0", R.layout.group_list_view);
      sKeys.put("layout/guide_activity_photo_comment_0", R.layout.guide_activity_photo_comment);
      sKeys.put("layout/guide_fragment_chat_session_0", R.layout.guide_fragment_chat_session);
      sKeys.put("layout/guide_listview_new_friend_0", R.layout.guide_listview_new_friend);
      sKeys.put("layout/guide_listview_photo_vote_0", R.layout.guide_listview_photo_vote);
      sKeys.put("layout/guide_listview_user_trend_0", R.layout.guide_listview_user_trend);
      sKeys.put("layout/include_contact_details_0", R.layout.include_contact_details);
      sKeys.put("layout/item_bindperson_0", R.layout.item_bindperson);
      sKeys.put("layout/item_family_0", R.layout.item_family);
      sKeys.put("layout/item_gridview_member_0", R.layout.item_gridview_member);
      sKeys.put("layout/item_listview_member_0", R.layout.item_listview_member);
      sKeys.put("layout/item_main_gridview_0", R.layout.item_main_gridview);
      sKeys.put("layout/item_moreinfo_0", R.layout.item_moreinfo);
      sKeys.put("layout/item_msg_0", R.layout.item_msg);
      sKeys.put("layout/item_msg_header_0", R.layout.item_msg_header);
      sKeys.put("layout/item_select_member_0", R.layout.item_select_member);
      sKeys.put("layout/item_sys_message_0", R.layout.item_sys_message);
      sKeys.put("layout/layout_base_add_edit_contact_0", R.layout.layout_base_add_edit_contact);
      sKeys.put("layout/layout_list_view_0", R.layout.layout_list_view);
      sKeys.put("layout/login_activity_layout_0", R.layout.login_activity_layout);
      sKeys.put("layout/nav_header_main_0", R.layout.nav_header_main);
      sKeys.put("layout/progress_dialog_0", R.layout.progress_dialog);
      sKeys.put("layout/row_discussion_member_list_0", R.layout.row_discussion_member_list);
      sKeys.put("layout/splash_activity_layout_0", R.layout.splash_activity_layout);
      sKeys.put("layout/title_layout_0", R.layout.title_layout);
      sKeys.put("layout/view_chat_session_tab_0", R.layout.view_chat_session_tab);
      // The last of 96 entries, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP. The two tables
      // must list the same layouts, or getLayoutId and getDataBinder will disagree about which
      // layouts are known.
      sKeys.put("layout/view_info_window_0", R.layout.view_info_window);
    }
  }
}

/*
 * Maps this app's layout resources to their binding classes and answers the reverse lookups a data
 * binding mapper must provide. A static SparseIntArray turns an R.layout id into an internal index
 * from 1 to 62. getDataBinder switches on that index, checks that the root view's tag is the one
 * exact string expected for that layout, and constructs the matching binding from the given
 * component and view. getLayoutId goes the other way, from a tag string to the R.layout id, and
 * convertBrIdToString turns a binding variable id into its name, each through a table in a nested
 * holder class. collectDependencies lists four further mappers for the runtime to consult
 * alongside this one.
 */
package com.quabenia.rebate;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quabenia.rebate.databinding.ActivityLoginBindingImpl;
import com.quabenia.rebate.databinding.ActivityMainBindingImpl;
import com.quabenia.rebate.databinding.ActivityWelcomeBindingImpl;
import com.quabenia.rebate.databinding.ActivityWxBindingImpl;
import com.quabenia.rebate.databinding.ActivityWxSaoBindingImpl;
import com.quabenia.rebate.databinding.FragmentAboutUsBindingImpl;
import com.quabenia.rebate.databinding.FragmentActivityBindingImpl;
import com.quabenia.rebate.databinding.FragmentActivityInfoBindingImpl;
import com.quabenia.rebate.databinding.FragmentAuditManagementBindingImpl;
import com.quabenia.rebate.databinding.FragmentBindingPhoneBindingImpl;
import com.quabenia.rebate.databinding.FragmentConfigurationTaskBindingImpl;
import com.quabenia.rebate.databinding.FragmentGameBindingImpl;
import com.quabenia.rebate.databinding.FragmentGetTaskBindingImpl;
import com.quabenia.rebate.databinding.FragmentGoodsInfoBindingImpl;
import com.quabenia.rebate.databinding.FragmentGoodsListBindingImpl;
import com.quabenia.rebate.databinding.FragmentHome2BindingImpl;
import com.quabenia.rebate.databinding.FragmentHomeBindingImpl;
import com.quabenia.rebate.databinding.FragmentIncomeDetailsBindingImpl;
import com.quabenia.rebate.databinding.FragmentLoginBindingImpl;
import com.quabenia.rebate.databinding.FragmentMainBindingImpl;
import com.quabenia.rebate.databinding.FragmentMeBindingImpl;
import com.quabenia.rebate.databinding.FragmentNewbieTaskBindingImpl;
import com.quabenia.rebate.databinding.FragmentQaBindingImpl;
import com.quabenia.rebate.databinding.FragmentRebateOrderBindingImpl;
import com.quabenia.rebate.databinding.FragmentReleaseManagmentBindingImpl;
import com.quabenia.rebate.databinding.FragmentReleaseTaskBindingImpl;
import com.quabenia.rebate.databinding.FragmentReleaseTaskMainBindingImpl;
import com.quabenia.rebate.databinding.FragmentReleaseTaskManagerBindingImpl;
import com.quabenia.rebate.databinding.FragmentReleaseTaskRtBindingImpl;
import com.quabenia.rebate.databinding.FragmentRewardRecordBindingImpl;
import com.quabenia.rebate.databinding.FragmentRulesBindingImpl;
import com.quabenia.rebate.databinding.FragmentServiceBindingImpl;
import com.quabenia.rebate.databinding.FragmentShareBindingImpl;
import com.quabenia.rebate.databinding.FragmentShoppingRebateBindingImpl;
import com.quabenia.rebate.databinding.FragmentTalentBindingImpl;
import com.quabenia.rebate.databinding.FragmentTaskBindingImpl;
import com.quabenia.rebate.databinding.FragmentTaskInfoBindingImpl;
import com.quabenia.rebate.databinding.FragmentTaskListBindingImpl;
import com.quabenia.rebate.databinding.FragmentTudiLogBindingImpl;
import com.quabenia.rebate.databinding.FragmentWebBindingImpl;
import com.quabenia.rebate.databinding.FragmentWithdrawalBindingImpl;
import com.quabenia.rebate.databinding.FragmentWithdrawalDetailsBindingImpl;
import com.quabenia.rebate.databinding.ItemActivityBindingImpl;
import com.quabenia.rebate.databinding.ItemAuditManagementBindingImpl;
import com.quabenia.rebate.databinding.ItemGameBindingImpl;
import com.quabenia.rebate.databinding.ItemGoodsBindingImpl;
import com.quabenia.rebate.databinding.ItemGoodsDayBindingImpl;
import com.quabenia.rebate.databinding.ItemHomeMuGuTaskListBindingImpl;
import com.quabenia.rebate.databinding.ItemHomeTaskBindingImpl;
import com.quabenia.rebate.databinding.ItemHomeTaskListBindingImpl;
import com.quabenia.rebate.databinding.ItemIncomeDetailsBindingImpl;
import com.quabenia.rebate.databinding.ItemMeTaskListBindingImpl;
import com.quabenia.rebate.databinding.ItemMessageTagBindingImpl;
import com.quabenia.rebate.databinding.ItemRebateOrderBindingImpl;
import com.quabenia.rebate.databinding.ItemReleaseTaskAppBindingImpl;
import com.quabenia.rebate.databinding.ItemReleaseTaskBindingImpl;
import com.quabenia.rebate.databinding.ItemReleaseTaskRtBindingImpl;
import com.quabenia.rebate.databinding.ItemShareBindingImpl;
import com.quabenia.rebate.databinding.ItemTalentBindingImpl;
import com.quabenia.rebate.databinding.ItemTaskListBindingImpl;
import com.quabenia.rebate.databinding.ItemTudiBindingImpl;
import com.quabenia.rebate.databinding.ItemWithdrawalBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static and filled during class initialization, so all
 * instances share the same lookups. A layout binds only when three places agree:
 * INTERNAL_LAYOUT_ID_LOOKUP must give it an index, the switch in getDataBinder must have a case
 * for that index, and InnerLayoutIdLookup must hold the same tag string. If a layout has an index
 * but no case, getDataBinder falls through to null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal indexes run from 1 to 62, one per bound layout, with no gaps or repeats. Zero is
   * never assigned because SparseIntArray.get returns 0 for an absent key, and getDataBinder reads
   * 0 as a layout this mapper does not handle. The numbering follows the order of the put calls in
   * the static block, which follow the layout file names. That is why activity_login gets 2:
   * activity__wx, with its double underscore, sorts ahead of it.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYWELCOME = 4;

  /**
   * Declared after the other activity constants yet holds 1. The fields are ordered by constant
   * name, and ACTIVITYWX sorts after ACTIVITYWELCOME. The index follows the layout name
   * activity__wx, which sorts before every other layout.
   */
  private static final int LAYOUT_ACTIVITYWX = 1;

  /**
   * activity_wx_sao is a separate layout from activity__wx, with its own index, case and tag. Only
   * the exact tag string in getDataBinder tells the two apart.
   */
  private static final int LAYOUT_ACTIVITYWXSAO = 5;

  /**
   * Fragment layouts hold indexes 6 through 42, 37 entries, directly after the five activity
   * layouts.
   */
  private static final int LAYOUT_FRAGMENTABOUTUS = 6;

  private static final int LAYOUT_FRAGMENTACTIVITY = 7;

  private static final int LAYOUT_FRAGMENTACTIVITYINFO = 8;

  private static final int LAYOUT_FRAGMENTAUDITMANAGEMENT = 9;

  private static final int LAYOUT_FRAGMENTBINDINGPHONE = 10;

  private static final int LAYOUT_FRAGMENTCONFIGURATIONTASK = 11;

  private static final int LAYOUT_FRAGMENTGAME = 12;

  private static final int LAYOUT_FRAGMENTGETTASK = 13;

  private static final int LAYOUT_FRAGMENTGOODSINFO = 14;

  private static final int LAYOUT_FRAGMENTGOODSLIST = 15;

  private static final int LAYOUT_FRAGMENTHOME = 16;

  private static final int LAYOUT_FRAGMENTHOME2 = 17;

  private static final int LAYOUT_FRAGMENTINCOMEDETAILS = 18;

  private static final int LAYOUT_FRAGMENTLOGIN = 19;

  private static final int LAYOUT_FRAGMENTMAIN = 20;

  private static final int LAYOUT_FRAGMENTME = 21;

  private static final int LAYOUT_FRAGMENTNEWBIETASK = 22;

  private static final int LAYOUT_FRAGMENTQA = 23;

  private static final int LAYOUT_FRAGMENTREBATEORDER = 24;

  private static final int LAYOUT_FRAGMENTRELEASEMANAGMENT = 25;

  private static final int LAYOUT_FRAGMENTRELEASETASK = 26;

  private static final int LAYOUT_FRAGMENTRELEASETASKMAIN = 27;

  private static final int LAYOUT_FRAGMENTRELEASETASKMANAGER = 28;

  private static final int LAYOUT_FRAGMENTRELEASETASKRT = 29;

  private static final int LAYOUT_FRAGMENTREWARDRECORD = 30;

  private static final int LAYOUT_FRAGMENTRULES = 31;

  private static final int LAYOUT_FRAGMENTSERVICE = 32;

  private static final int LAYOUT_FRAGMENTSHARE = 33;

  private static final int LAYOUT_FRAGMENTSHOPPINGREBATE = 34;

  private static final int LAYOUT_FRAGMENTTALENT = 35;

  private static final int LAYOUT_FRAGMENTTASK = 36;

  private static final int LAYOUT_FRAGMENTTASKINFO = 37;

  private static final int LAYOUT_FRAGMENTTASKLIST = 38;

  private static final int LAYOUT_FRAGMENTTUDILOG = 39;

  private static final int LAYOUT_FRAGMENTWEB = 40;

  private static final int LAYOUT_FRAGMENTWITHDRAWAL = 41;

  private static final int LAYOUT_FRAGMENTWITHDRAWALDETAILS = 42;

  /**
   * Item layouts hold indexes 43 through 62, the remaining 20 entries.
   */
  private static final int LAYOUT_ITEMACTIVITY = 43;

  private static final int LAYOUT_ITEMAUDITMANAGEMENT = 44;

  private static final int LAYOUT_ITEMGAME = 45;

  private static final int LAYOUT_ITEMGOODS = 46;

  private static final int LAYOUT_ITEMGOODSDAY = 47;

  private static final int LAYOUT_ITEMHOMEMUGUTASKLIST = 48;

  private static final int LAYOUT_ITEMHOMETASK = 49;

  private static final int LAYOUT_ITEMHOMETASKLIST = 50;

  private static final int LAYOUT_ITEMINCOMEDETAILS = 51;

  private static final int LAYOUT_ITEMMETASKLIST = 52;

  private static final int LAYOUT_ITEMMESSAGETAG = 53;

  private static final int LAYOUT_ITEMREBATEORDER = 54;

  private static final int LAYOUT_ITEMRELEASETASK = 55;

  private static final int LAYOUT_ITEMRELEASETASKAPP = 56;

  private static final int LAYOUT_ITEMRELEASETASKRT = 57;

  private static final int LAYOUT_ITEMSHARE = 58;

  private static final int LAYOUT_ITEMTALENT = 59;

  private static final int LAYOUT_ITEMTASKLIST = 60;

  private static final int LAYOUT_ITEMTUDI = 61;

  /**
   * Highest index in the table. It equals the entry count, and both lookup tables are created with
   * that same capacity of 62.
   */
  private static final int LAYOUT_ITEMWITHDRAWAL = 62;

  /**
   * Keys are R.layout resource ids and values are the internal indexes above. Reading an id that
   * was never put returns 0 rather than failing, which lets getDataBinder skip foreign layouts
   * with a single comparison.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(62);

  static {
    // Each put pairs a resource id read from the R class with its fixed index, climbing from 1
    // here to 62 at the last put. Because the ids are looked up at class initialization, the
    // switch in getDataBinder compares only the small indexes and never the resource ids
    // themselves.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quabenia.rebate.R.layout.activity__wx, LAYOUT_ACTIVITYWX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quabenia.rebate.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quabenia.rebate.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quabenia.rebate.R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quabenia.rebate.R.layout.activity_wx_sao, LAYOUT_ACTIVITYWXSAO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quabenia.rebate.R.layout.fragment_about_us, LAYOUT_FRAGMENTABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quabenia.rebate.R.layout.fragment_activity, LAYOUT_FRAGMENTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quabenia.rebate.R.layout.fragment_activity_info, LAYOUT_FRAGMENTACTIVITYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quabenia.rebate.R.layout.fragment_audit_management, LAYOUT_FRAGMENTAUDITMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quabenia.rebate.R.layout.fragment_binding_phone, LAYOUT_FRAGMENTBINDINGPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quabenia.rebate.R.layout.fragment_configuration_task, LAYOUT_FRAGMENTCONFIGURATIONTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quabenia.rebate.R.layout.fragment_game, LAYOUT_FRAGMENTGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quabenia.rebate.R.layout.fragment_get_task, LAYOUT_FRAGMENTGETTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quabenia.rebate.R.layout.fragment_goods_info, LAYOUT_FRAGMENTGOODSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quabenia.rebate.R.layout.fragment_goods_list, LAYOUT_FRAGMENTGOODSLIST);
    // fragment_home (16) and fragment_home2 (17) are separate keys with separate indexes. Sharing
    // a name prefix has no effect on either lookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quabenia.rebate.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quabenia.rebate.R.layout.fragment_home2, LAYOUT_FRAGMENTHOME2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quabenia.rebate.R.layout.fragment_income_details, LAYOUT_FRAGMENTINCOMEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quabenia.rebate.R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quabenia.rebate.R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quabenia.rebate.R.layout.fragment_me, LAYOUT_FRAGMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quabenia.rebate.R.layout.fragment_newbie_task, LAYOUT_FRAGMENTNEWBIETASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quabenia.rebate.R.layout.fragment_qa, LAYOUT_FRAGMENTQA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quabenia.rebate.R.layout.fragment_rebate_order, LAYOUT_FRAGMENTREBATEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quabenia.rebate.R.layout.fragment_release_managment, LAYOUT_FRAGMENTRELEASEMANAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quabenia.rebate.R.layout.fragment_release_task, LAYOUT_FRAGMENTRELEASETASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quabenia.rebate.R.layout.fragment_release_task_main, LAYOUT_FRAGMENTRELEASETASKMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quabenia.rebate.R.layout.fragment_release_task_manager, LAYOUT_FRAGMENTRELEASETASKMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quabenia.rebate.R.layout.fragment_release_task_rt, LAYOUT_FRAGMENTRELEASETASKRT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quabenia.rebate.R.layout.fragment_reward_record, LAYOUT_FRAGMENTREWARDRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quabenia.rebate.R.layout.fragment_rules, LAYOUT_FRAGMENTRULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quabenia.rebate.R.layout.fragment_service, LAYOUT_FRAGMENTSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quabenia.rebate.R.layout.fragment_share, LAYOUT_FRAGMENTSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quabenia.rebate.R.layout.fragment_shopping_rebate, LAYOUT_FRAGMENTSHOPPINGREBATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quabenia.rebate.R.layout.fragment_talent, LAYOUT_FRAGMENTTALENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quabenia.rebate.R.layout.fragment_task, LAYOUT_FRAGMENTTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quabenia.rebate.R.layout.fragment_task_info, LAYOUT_FRAGMENTTASKINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quabenia.rebate.R.layout.fragment_task_list, LAYOUT_FRAGMENTTASKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quabenia.rebate.R.layout.fragment_tudi_log, LAYOUT_FRAGMENTTUDILOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quabenia.rebate.R.layout.fragment_web, LAYOUT_FRAGMENTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quabenia.rebate.R.layout.fragment_withdrawal, LAYOUT_FRAGMENTWITHDRAWAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quabenia.rebate.R.layout.fragment_withdrawal_details, LAYOUT_FRAGMENTWITHDRAWALDETAILS);
    // Row layouts, whose names begin with item_, follow the 37 fragment layouts and take indexes
    // 43 to 62.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quabenia.rebate.R.layout.item_activity, LAYOUT_ITEMACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quabenia.rebate.R.layout.item_audit_management, LAYOUT_ITEMAUDITMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quabenia.rebate.R.layout.item_game, LAYOUT_ITEMGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quabenia.rebate.R.layout.item_goods, LAYOUT_ITEMGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quabenia.rebate.R.layout.item_goods_day, LAYOUT_ITEMGOODSDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quabenia.rebate.R.layout.item_home_mu_gu_task_list, LAYOUT_ITEMHOMEMUGUTASKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quabenia.rebate.R.layout.item_home_task, LAYOUT_ITEMHOMETASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quabenia.rebate.R.layout.item_home_task_list, LAYOUT_ITEMHOMETASKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quabenia.rebate.R.layout.item_income_details, LAYOUT_ITEMINCOMEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quabenia.rebate.R.layout.item_me_task_list, LAYOUT_ITEMMETASKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quabenia.rebate.R.layout.item_message_tag, LAYOUT_ITEMMESSAGETAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quabenia.rebate.R.layout.item_rebate_order, LAYOUT_ITEMREBATEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quabenia.rebate.R.layout.item_release_task, LAYOUT_ITEMRELEASETASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quabenia.rebate.R.layout.item_release_task_app, LAYOUT_ITEMRELEASETASKAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quabenia.rebate.R.layout.item_release_task_rt, LAYOUT_ITEMRELEASETASKRT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quabenia.rebate.R.layout.item_share, LAYOUT_ITEMSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quabenia.rebate.R.layout.item_talent, LAYOUT_ITEMTALENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quabenia.rebate.R.layout.item_task_list, LAYOUT_ITEMTASKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quabenia.rebate.R.layout.item_tudi, LAYOUT_ITEMTUDI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quabenia.rebate.R.layout.item_withdrawal, LAYOUT_ITEMWITHDRAWAL);
  }

  /**
   * Builds the binding for a layout with a single root view. The layout id is first turned into an
   * index; 0 means the layout is not in the table and null is returned without touching the view.
   * Otherwise the root must carry a tag equal to the layout's exact string, or an
   * IllegalArgumentException names the layout and the tag received. Example:
   * R.layout.fragment_home gives 16. A root tagged "layout/fragment_home_0" then yields a new
   * FragmentHomeBindingImpl, while a root tagged "layout/fragment_home2_0" throws instead of
   * binding the wrong class.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id this module never registered reads as 0 here instead of throwing. Such layouts fall
    // through to the final null, leaving the caller free to ask another mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be in the table, so views of unknown
      // layouts are never checked for a tag.
      final Object tag = view.getTag();
      // A tagged root is a precondition for every layout in the table. A missing tag stops binding
      // with a RuntimeException before the switch runs, whichever layout was requested.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with the single string expected for its layout, "layout/" plus
      // the layout name plus "_0". equals is called on the literal, so a tag that is not a String,
      // or a String with a different name or suffix, fails the test and throws. The index alone
      // picks the case; the tag only confirms it.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYWX: {
          // The layout name has two underscores, and the tag must have them too:
          // "layout/activity_wx_0" is rejected here.
          if ("layout/activity__wx_0".equals(tag)) {
            return new ActivityWxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity__wx is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // activity_main (3) and fragment_main (20) are different layouts. Their tags differ in the
        // prefix, so neither case accepts the other's view.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOME: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        // A view tagged "layout/activity_wx_sao_0" that reaches the activity__wx case above throws
        // there. Only this case, index 5, accepts that tag.
        case  LAYOUT_ACTIVITYWXSAO: {
          if ("layout/activity_wx_sao_0".equals(tag)) {
            return new ActivityWxSaoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wx_sao is invalid. Received: " + tag);
        }
        // Fragment cases begin here at index 6. Each follows the same pattern: one exact tag, one
        // binding class, otherwise an exception quoting the tag received.
        case  LAYOUT_FRAGMENTABOUTUS: {
          if ("layout/fragment_about_us_0".equals(tag)) {
            return new FragmentAboutUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about_us is invalid. Received: " + tag);
        }
        // fragment_activity and fragment_activity_info share a prefix, but the comparison is
        // exact. A "layout/fragment_activity_info_0" tag arriving in this case is rejected rather
        // than matched.
        case  LAYOUT_FRAGMENTACTIVITY: {
          if ("layout/fragment_activity_0".equals(tag)) {
            return new FragmentActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACTIVITYINFO: {
          if ("layout/fragment_activity_info_0".equals(tag)) {
            return new FragmentActivityInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_activity_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUDITMANAGEMENT: {
          if ("layout/fragment_audit_management_0".equals(tag)) {
            return new FragmentAuditManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_audit_management is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBINDINGPHONE: {
          if ("layout/fragment_binding_phone_0".equals(tag)) {
            return new FragmentBindingPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_binding_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFIGURATIONTASK: {
          if ("layout/fragment_configuration_task_0".equals(tag)) {
            return new FragmentConfigurationTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_configuration_task is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAME: {
          if ("layout/fragment_game_0".equals(tag)) {
            return new FragmentGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGETTASK: {
          if ("layout/fragment_get_task_0".equals(tag)) {
            return new FragmentGetTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_get_task is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOODSINFO: {
          if ("layout/fragment_goods_info_0".equals(tag)) {
            return new FragmentGoodsInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_goods_info is invalid. Received: " + tag);
        }
        // fragment_goods_list (15) sits next to fragment_goods_info (14). Each accepts only its
        // own tag.
        case  LAYOUT_FRAGMENTGOODSLIST: {
          if ("layout/fragment_goods_list_0".equals(tag)) {
            return new FragmentGoodsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_goods_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        // Reached only for index 17. A root tagged "layout/fragment_home_0" throws here, and a
        // root tagged for fragment_home2 throws in case 16 the same way.
        case  LAYOUT_FRAGMENTHOME2: {
          if ("layout/fragment_home2_0".equals(tag)) {
            return new FragmentHome2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINCOMEDETAILS: {
          if ("layout/fragment_income_details_0".equals(tag)) {
            return new FragmentIncomeDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_income_details is invalid. Received: " + tag);
        }
        // fragment_login (19) and activity_login (2) both end in login but have different indexes
        // and tags. The prefix in the tag keeps their bindings apart.
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTME: {
          if ("layout/fragment_me_0".equals(tag)) {
            return new FragmentMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWBIETASK: {
          if ("layout/fragment_newbie_task_0".equals(tag)) {
            return new FragmentNewbieTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_newbie_task is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQA: {
          if ("layout/fragment_qa_0".equals(tag)) {
            return new FragmentQaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qa is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREBATEORDER: {
          if ("layout/fragment_rebate_order_0".equals(tag)) {
            return new FragmentRebateOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rebate_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRELEASEMANAGMENT: {
          if ("layout/fragment_release_managment_0".equals(tag)) {
            return new FragmentReleaseManagmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_release_managment is invalid. Received: " + tag);
        }
        // fragment_release_task has three longer relatives, _main, _manager and _rt, at indexes 27
        // to 29, each with its own case. The index from the lookup decides which of the four cases
        // runs, and a tag meant for a relative fails here.
        case  LAYOUT_FRAGMENTRELEASETASK: {
          if ("layout/fragment_release_task_0".equals(tag)) {
            return new FragmentReleaseTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_release_task is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRELEASETASKMAIN: {
          if ("layout/fragment_release_task_main_0".equals(tag)) {
            return new FragmentReleaseTaskMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_release_task_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRELEASETASKMANAGER: {
          if ("layout/fragment_release_task_manager_0".equals(tag)) {
            return new FragmentReleaseTaskManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_release_task_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRELEASETASKRT: {
          if ("layout/fragment_release_task_rt_0".equals(tag)) {
            return new FragmentReleaseTaskRtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_release_task_rt is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREWARDRECORD: {
          if ("layout/fragment_reward_record_0".equals(tag)) {
            return new FragmentRewardRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reward_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRULES: {
          if ("layout/fragment_rules_0".equals(tag)) {
            return new FragmentRulesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rules is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSERVICE: {
          if ("layout/fragment_service_0".equals(tag)) {
            return new FragmentServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_service is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHARE: {
          if ("layout/fragment_share_0".equals(tag)) {
            return new FragmentShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPPINGREBATE: {
          if ("layout/fragment_shopping_rebate_0".equals(tag)) {
            return new FragmentShoppingRebateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shopping_rebate is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTALENT: {
          if ("layout/fragment_talent_0".equals(tag)) {
            return new FragmentTalentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_talent is invalid. Received: " + tag);
        }
        // fragment_task, fragment_task_info and fragment_task_list sit at 36, 37 and 38. A tag for
        // one of them never satisfies another's case.
        case  LAYOUT_FRAGMENTTASK: {
          if ("layout/fragment_task_0".equals(tag)) {
            return new FragmentTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_task is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTASKINFO: {
          if ("layout/fragment_task_info_0".equals(tag)) {
            return new FragmentTaskInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_task_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTASKLIST: {
          if ("layout/fragment_task_list_0".equals(tag)) {
            return new FragmentTaskListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_task_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTUDILOG: {
          if ("layout/fragment_tudi_log_0".equals(tag)) {
            return new FragmentTudiLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tudi_log is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEB: {
          if ("layout/fragment_web_0".equals(tag)) {
            return new FragmentWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
        }
        // fragment_withdrawal (41) and fragment_withdrawal_details (42) are matched separately. A
        // details tag received here throws with that tag in the message.
        case  LAYOUT_FRAGMENTWITHDRAWAL: {
          if ("layout/fragment_withdrawal_0".equals(tag)) {
            return new FragmentWithdrawalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_withdrawal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWITHDRAWALDETAILS: {
          if ("layout/fragment_withdrawal_details_0".equals(tag)) {
            return new FragmentWithdrawalDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_withdrawal_details is invalid. Received: " + tag);
        }
        // Row layout cases start here at index 43. Each binds exactly like the screen layouts
        // above, so nothing in the mapper depends on where the inflated view is used.
        case  LAYOUT_ITEMACTIVITY: {
          if ("layout/item_activity_0".equals(tag)) {
            return new ItemActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAUDITMANAGEMENT: {
          if ("layout/item_audit_management_0".equals(tag)) {
            return new ItemAuditManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_audit_management is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGAME: {
          if ("layout/item_game_0".equals(tag)) {
            return new ItemGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_game is invalid. Received: " + tag);
        }
        // item_goods (46) and item_goods_day (47) are separate entries. The tag
        // "layout/item_goods_day_0" is accepted only in the next case.
        case  LAYOUT_ITEMGOODS: {
          if ("layout/item_goods_0".equals(tag)) {
            return new ItemGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOODSDAY: {
          if ("layout/item_goods_day_0".equals(tag)) {
            return new ItemGoodsDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_day is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEMUGUTASKLIST: {
          if ("layout/item_home_mu_gu_task_list_0".equals(tag)) {
            return new ItemHomeMuGuTaskListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_mu_gu_task_list is invalid. Received: " + tag);
        }
        // item_home_task (49) and item_home_task_list (50) differ only by a suffix. Exact tag
        // matching keeps a list row from binding as a task row and the other way round.
        case  LAYOUT_ITEMHOMETASK: {
          if ("layout/item_home_task_0".equals(tag)) {
            return new ItemHomeTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMETASKLIST: {
          if ("layout/item_home_task_list_0".equals(tag)) {
            return new ItemHomeTaskListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_task_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINCOMEDETAILS: {
          if ("layout/item_income_details_0".equals(tag)) {
            return new ItemIncomeDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_income_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMETASKLIST: {
          if ("layout/item_me_task_list_0".equals(tag)) {
            return new ItemMeTaskListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_me_task_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGETAG: {
          if ("layout/item_message_tag_0".equals(tag)) {
            return new ItemMessageTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREBATEORDER: {
          if ("layout/item_rebate_order_0".equals(tag)) {
            return new ItemRebateOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rebate_order is invalid. Received: " + tag);
        }
        // item_release_task (55) is followed by item_release_task_app (56) and
        // item_release_task_rt (57), each matched only by its own tag.
        case  LAYOUT_ITEMRELEASETASK: {
          if ("layout/item_release_task_0".equals(tag)) {
            return new ItemReleaseTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_release_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRELEASETASKAPP: {
          if ("layout/item_release_task_app_0".equals(tag)) {
            return new ItemReleaseTaskAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_release_task_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRELEASETASKRT: {
          if ("layout/item_release_task_rt_0".equals(tag)) {
            return new ItemReleaseTaskRtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_release_task_rt is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHARE: {
          if ("layout/item_share_0".equals(tag)) {
            return new ItemShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTALENT: {
          if ("layout/item_talent_0".equals(tag)) {
            return new ItemTalentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_talent is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTASKLIST: {
          if ("layout/item_task_list_0".equals(tag)) {
            return new ItemTaskListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_task_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTUDI: {
          if ("layout/item_tudi_0".equals(tag)) {
            return new ItemTudiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tudi is invalid. Received: " + tag);
        }
        // Last case, index 62. Any index the lookup returns without a case here, for example one
        // added only to the static block, leaves the switch and reaches the null below.
        case  LAYOUT_ITEMWITHDRAWAL: {
          if ("layout/item_withdrawal_0".equals(tag)) {
            return new ItemWithdrawalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_withdrawal is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from the table, because every case that runs either
    // returns a binding or throws.
    return null;
  }

  /**
   * Variant for layouts whose binding spans several root views. A null or empty array returns null
   * before any lookup. For a layout in the table, the first view must still carry a tag, or a
   * RuntimeException is thrown. The switch lists no cases, so every call that passes the tag check
   * ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below is never read from a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view is inspected. Tags on the remaining views in the array are not
      // read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: a tag such as "layout/item_share_0" gives the
   * R.layout id for item_share. A null tag and an unknown tag both give 0, the same value the
   * layout table returns for absent keys.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns before InnerLayoutIdLookup is touched, so a null tag never causes that map to be
    // built.
    if (tag == null) {
      return 0;
    }
    // The first access here initializes InnerLayoutIdLookup and builds its map once; later calls
    // reuse it. The map holds boxed values, so the null check must come before unboxing to int, or
    // an unknown tag would throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name, from 0 for "_all" and 1 for "click" up to 6 for "vm".
   * Any other id, negative or above 6, gives null, because SparseArray.get returns null for a
   * missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call holding four mappers: the androidx.databinding base adapters
   * mapper first, then one mapper from each of three other packages. The capacity matches those
   * four adds, and callers receive the mappers in the order they are added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.lanjie.library.DataBinderMapperImpl());
    result.add(new com.ypkj.xsdr.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class. Its static block runs the first time sKeys is read, which happens only in
   * convertBrIdToString, so the names are not built until a variable id is first converted.
   */
  private static class InnerBrLookup {
    /**
     * Keyed by variable id. Seven entries cover ids 0 to 6 without gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // After "_all" at id 0, the ids follow the alphabetical order of the names, from click at 1
      // to vm at 6.
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
      sKeys.put(2, "data");
      sKeys.put(3, "item");
      sKeys.put(4, "qrUrl");
      sKeys.put(5, "selectUrl");
      sKeys.put(6, "vm");
    }
  }

  /**
   * Holder for the tag-to-resource map used by getLayoutId. Like InnerBrLookup, it is built on
   * first use. Its keys are the same strings each getDataBinder case tests, so for any layout
   * here, getLayoutId on its tag returns the id that getDataBinder maps back to that layout's
   * binding.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are whole tag strings, so a lookup needs an exact match including the "_0" suffix.
     * "layout/item_share" without the suffix misses, and getLayoutId returns 0.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(62);

    static {
      // Each key must equal, character for character, the literal in the matching getDataBinder
      // case. Otherwise a tag accepted by one path would be unknown to the other.
      sKeys.put("layout/activity__wx_0", com.quabenia.rebate.R.layout.activity__wx);
      sKeys.put("layout/activity_login_0", com.quabenia.rebate.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.quabenia.rebate.R.layout.activity_main);
      sKeys.put("layout/activity_welcome_0", com.quabenia.rebate.R.layout.activity_welcome);
      sKeys.put("layout/activity_wx_sao_0", com.quabenia.rebate.R.layout.activity_wx_sao);
      sKeys.put("layout/fragment_about_us_0", com.quabenia.rebate.R.layout.fragment_about_us);
      sKeys.put("layout/fragment_activity_0", com.quabenia.rebate.R.layout.fragment_activity);
      sKeys.put("layout/fragment_activity_info_0", com.quabenia.rebate.R.layout.fragment_activity_info);
      sKeys.put("layout/fragment_audit_management_0", com.quabenia.rebate.R.layout.fragment_audit_management);
      sKeys.put("layout/fragment_binding_phone_0", com.quabenia.rebate.R.layout.fragment_binding_phone);
      sKeys.put("layout/fragment_configuration_task_0", com.quabenia.rebate.R.layout.fragment_configuration_task);
      sKeys.put("layout/fragment_game_0", com.quabenia.rebate.R.layout.fragment_game);
      sKeys.put("layout/fragment_get_task_0", com.quabenia.rebate.R.layout.fragment_get_task);
      sKeys.put("layout/fragment_goods_info_0", com.quabenia.rebate.R.layout.fragment_goods_info);
      sKeys.put("layout/fragment_goods_list_0", com.quabenia.rebate.R.layout.fragment_goods_list);
      sKeys.put("layout/fragment_home_0", com.quabenia.rebate.R.layout.fragment_home);
      sKeys.put("layout/fragment_home2_0", com.quabenia.rebate.R.layout.fragment_home2);
      sKeys.put("layout/fragment_income_details_0", com.quabenia.rebate.R.layout.fragment_income_details);
      sKeys.put("layout/fragment_login_0", com.quabenia.rebate.R.layout.fragment_login);
      sKeys.put("layout/fragment_main_0", com.quabenia.rebate.R.layout.fragment_main);
      sKeys.put("layout/fragment_me_0", com.quabenia.rebate.R.layout.fragment_me);
      sKeys.put("layout/fragment_newbie_task_0", com.quabenia.rebate.R.layout.fragment_newbie_task);
      sKeys.put("layout/fragment_qa_0", com.quabenia.rebate.R.layout.fragment_qa);
      sKeys.put("layout/fragment_rebate_order_0", com.quabenia.rebate.R.layout.fragment_rebate_order);
      sKeys.put("layout/fragment_release_managment_0", com.quabenia.rebate.R.layout.fragment_release_managment);
      sKeys.put("layout/fragment_release_task_0", com.quabenia.rebate.R.layout.fragment_release_task);
      sKeys.put("layout/fragment_release_task_main_0", com.quabenia.rebate.R.layout.fragment_release_task_main);
      sKeys.put("layout/fragment_release_task_manager_0", com.quabenia.rebate.R.layout.fragment_release_task_manager);
      sKeys.put("layout/fragment_release_task_rt_0", com.quabenia.rebate.R.layout.fragment_release_task_rt);
      sKeys.put("layout/fragment_reward_record_0", com.quabenia.rebate.R.layout.fragment_reward_record);
      sKeys.put("layout/fragment_rules_0", com.quabenia.rebate.R.layout.fragment_rules);
      sKeys.put("layout/fragment_service_0", com.quabenia.rebate.R.layout.fragment_service);
      sKeys.put("layout/fragment_share_0", com.quabenia.rebate.R.layout.fragment_share);
      sKeys.put("layout/fragment_shopping_rebate_0", com.quabenia.rebate.R.layout.fragment_shopping_rebate);
      sKeys.put("layout/fragment_talent_0", com.quabenia.rebate.R.layout.fragment_talent);
      sKeys.put("layout/fragment_task_0", com.quabenia.rebate.R.layout.fragment_task);
      sKeys.put("layout/fragment_task_info_0", com.quabenia.rebate.R.layout.fragment_task_info);
      sKeys.put("layout/fragment_task_list_0", com.quabenia.rebate.R.layout.fragment_task_list);
      sKeys.put("layout/fragment_tudi_log_0", com.quabenia.rebate.R.layout.fragment_tudi_log);
      sKeys.put("layout/fragment_web_0", com.quabenia.rebate.R.layout.fragment_web);
      sKeys.put("layout/fragment_withdrawal_0", com.quabenia.rebate.R.layout.fragment_withdrawal);
      sKeys.put("layout/fragment_withdrawal_details_0", com.quabenia.rebate.R.layout.fragment_withdrawal_details);
      sKeys.put("layout/item_activity_0", com.quabenia.rebate.R.layout.item_activity);
      sKeys.put("layout/item_audit_management_0", com.quabenia.rebate.R.layout.item_audit_management);
      sKeys.put("layout/item_game_0", com.quabenia.rebate.R.layout.item_game);
      sKeys.put("layout/item_goods_0", com.quabenia.rebate.R.layout.item_goods);
      sKeys.put("layout/item_goods_day_0", com.quabenia.rebate.R.layout.item_goods_day);
      sKeys.put("layout/item_home_mu_gu_task_list_0", com.quabenia.rebate.R.layout.item_home_mu_gu_task_list);
      sKeys.put("layout/item_home_task_0", com.quabenia.rebate.R.layout.item_home_task);
      sKeys.put("layout/item_home_task_list_0", com.quabenia.rebate.R.layout.item_home_task_list);
      sKeys.put("layout/item_income_details_0", com.quabenia.rebate.R.layout.item_income_details);
      sKeys.put("layout/item_me_task_list_0", com.quabenia.rebate.R.layout.item_me_task_list);
      sKeys.put("layout/item_message_tag_0", com.quabenia.rebate.R.layout.item_message_tag);
      sKeys.put("layout/item_rebate_order_0", com.quabenia.rebate.R.layout.item_rebate_order);
      sKeys.put("layout/item_release_task_0", com.quabenia.rebate.R.layout.item_release_task);
      sKeys.put("layout/item_release_task_app_0", com.quabenia.rebate.R.layout.item_release_task_app);
      sKeys.put("layout/item_release_task_rt_0", com.quabenia.rebate.R.layout.item_release_task_rt);
      sKeys.put("layout/item_share_0", com.quabenia.rebate.R.layout.item_share);
      sKeys.put("layout/item_talent_0", com.quabenia.rebate.R.layout.item_talent);
      sKeys.put("layout/item_task_list_0", com.quabenia.rebate.R.layout.item_task_list);
      sKeys.put("layout/item_tudi_0", com.quabenia.rebate.R.layout.item_tudi);
      sKeys.put("layout/item_withdrawal_0", com.quabenia.rebate.R.layout.item_withdrawal);
    }
  }
}

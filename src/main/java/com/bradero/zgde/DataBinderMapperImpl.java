/*
 * Turns Android layout resource ids into view-binding objects, and resolves root-view tags back to
 * layout ids, for forty layouts of this package. A layout id is first translated through
 * INTERNAL_LAYOUT_ID_LOOKUP into a small local number from 1 to 40, and getDataBinder switches on
 * that number. It then checks the root view's string tag before building the matching
 * *BindingImpl. getLayoutId does the reverse mapping through InnerLayoutIdLookup, and
 * convertBrIdToString names binding variables through InnerBrLookup. collectDependencies lists two
 * other mappers that the androidx data binding runtime also consults, so layouts unknown here can
 * still be bound elsewhere.
 */
package com.bradero.zgde;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradero.zgde.databinding.ActivityMarketBindingImpl;
import com.bradero.zgde.databinding.ActivitySplashBindingImpl;
import com.bradero.zgde.databinding.AgreementBindingImpl;
import com.bradero.zgde.databinding.FgMarketListBindingImpl;
import com.bradero.zgde.databinding.FragmentAboutBindingImpl;
import com.bradero.zgde.databinding.FragmentAggBindingImpl;
import com.bradero.zgde.databinding.FragmentDetailBindingImpl;
import com.bradero.zgde.databinding.FragmentFakeInstallBindingImpl;
import com.bradero.zgde.databinding.FragmentFakeVideoBindingImpl;
import com.bradero.zgde.databinding.FragmentFakeWithdrawBindingImpl;
import com.bradero.zgde.databinding.FragmentFillcodeBindingImpl;
import com.bradero.zgde.databinding.FragmentFriends2BindingImpl;
import com.bradero.zgde.databinding.FragmentFriendsBindingImpl;
import com.bradero.zgde.databinding.FragmentInviteMoney2BindingImpl;
import com.bradero.zgde.databinding.FragmentInviteMoneyBindingImpl;
import com.bradero.zgde.databinding.FragmentLoginBindingImpl;
import com.bradero.zgde.databinding.FragmentMarketRecyclerBindingImpl;
import com.bradero.zgde.databinding.FragmentMarketVideoBindingImpl;
import com.bradero.zgde.databinding.FragmentMarketWebBindingImpl;
import com.bradero.zgde.databinding.FragmentMgrHomeBindingImpl;
import com.bradero.zgde.databinding.FragmentProfileBindingImpl;
import com.bradero.zgde.databinding.FragmentRoomRecyclerBindingImpl;
import com.bradero.zgde.databinding.FragmentUnregisteredBindingImpl;
import com.bradero.zgde.databinding.FragmentWithdrawBindingImpl;
import com.bradero.zgde.databinding.FragmentWithdrawRecordBindingImpl;
import com.bradero.zgde.databinding.MarketPrivacyAgreementBindingImpl;
import com.bradero.zgde.databinding.OverlayWechatBindingImpl;
import com.bradero.zgde.databinding.PopupLogoutBindingImpl;
import com.bradero.zgde.databinding.PopupPrivacyAgreementBindingImpl;
import com.bradero.zgde.databinding.PopupQrcodeBindingImpl;
import com.bradero.zgde.databinding.PopupRulerBindingImpl;
import com.bradero.zgde.databinding.PopupStepBindingImpl;
import com.bradero.zgde.databinding.PrivacyBindingImpl;
import com.bradero.zgde.databinding.RealNameFinishTipsBindingImpl;
import com.bradero.zgde.databinding.RealNameMinorTipsBindingImpl;
import com.bradero.zgde.databinding.RealNameTipsBindingImpl;
import com.bradero.zgde.databinding.RealNameVerifiedBindingImpl;
import com.bradero.zgde.databinding.UpgradeBindingImpl;
import com.bradero.zgde.databinding.UpgradeMustBindingImpl;
import com.bradero.zgde.databinding.WebLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every lookup table is static and filled once in static initializers
 * when the class loads, so all instances answer identically and may be shared across threads once
 * loaded.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 40 without gaps, one per layout, in the same order as the
   * puts below. Zero is deliberately unused because SparseIntArray.get returns 0 for a missing
   * key, so 0 means "not a layout of this module".
   */
  private static final int LAYOUT___AGREEMENT = 1;

  private static final int LAYOUT___MARKET_PRIVACY_AGREEMENT = 2;

  private static final int LAYOUT___POPUP_LOGOUT = 3;

  private static final int LAYOUT___POPUP_PRIVACY_AGREEMENT = 4;

  private static final int LAYOUT___PRIVACY = 5;

  private static final int LAYOUT___REAL_NAME_FINISH_TIPS = 6;

  private static final int LAYOUT___REAL_NAME_MINOR_TIPS = 7;

  private static final int LAYOUT___REAL_NAME_TIPS = 8;

  private static final int LAYOUT___REAL_NAME_VERIFIED = 9;

  private static final int LAYOUT___UPGRADE = 10;

  private static final int LAYOUT___UPGRADE_MUST = 11;

  private static final int LAYOUT___WEB_LAYOUT = 12;

  /**
   * From here the constants follow the layout file names without separators, while the block above
   * keeps the double underscore prefix of the file names; both groups share one numbering
   * sequence.
   */
  private static final int LAYOUT_ACTIVITYMARKET = 13;

  private static final int LAYOUT_ACTIVITYSPLASH = 14;

  private static final int LAYOUT_FGMARKETLIST = 15;

  private static final int LAYOUT_FRAGMENTABOUT = 16;

  private static final int LAYOUT_FRAGMENTAGG = 17;

  private static final int LAYOUT_FRAGMENTDETAIL = 18;

  private static final int LAYOUT_FRAGMENTFAKEINSTALL = 19;

  private static final int LAYOUT_FRAGMENTFAKEVIDEO = 20;

  private static final int LAYOUT_FRAGMENTFAKEWITHDRAW = 21;

  private static final int LAYOUT_FRAGMENTFILLCODE = 22;

  private static final int LAYOUT_FRAGMENTFRIENDS = 23;

  private static final int LAYOUT_FRAGMENTFRIENDS2 = 24;

  private static final int LAYOUT_FRAGMENTINVITEMONEY = 25;

  private static final int LAYOUT_FRAGMENTINVITEMONEY2 = 26;

  private static final int LAYOUT_FRAGMENTLOGIN = 27;

  private static final int LAYOUT_FRAGMENTMARKETRECYCLER = 28;

  private static final int LAYOUT_FRAGMENTMARKETVIDEO = 29;

  private static final int LAYOUT_FRAGMENTMARKETWEB = 30;

  private static final int LAYOUT_FRAGMENTMGRHOME = 31;

  private static final int LAYOUT_FRAGMENTPROFILE = 32;

  private static final int LAYOUT_FRAGMENTROOMRECYCLER = 33;

  private static final int LAYOUT_FRAGMENTUNREGISTERED = 34;

  private static final int LAYOUT_FRAGMENTWITHDRAW = 35;

  private static final int LAYOUT_FRAGMENTWITHDRAWRECORD = 36;

  private static final int LAYOUT_OVERLAYWECHAT = 37;

  private static final int LAYOUT_POPUPQRCODE = 38;

  private static final int LAYOUT_POPUPRULER = 39;

  private static final int LAYOUT_POPUPSTEP = 40;

  /**
   * Maps each R.layout id, an arbitrary resource integer, to its local number so the switch in
   * getDataBinder can use small dense case labels. The initial capacity of 40 equals the number of
   * puts below, so the array never grows. It is public and mutable, so any change to it alters
   * binding for every caller.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(40);

  static {
    // Each put pairs a resource id with exactly one local constant; adding a layout needs a new
    // constant, a put here, a switch case in getDataBinder and a tag entry in InnerLayoutIdLookup,
    // or the layout either returns null or fails its tag check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.__agreement, LAYOUT___AGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.__market_privacy_agreement, LAYOUT___MARKET_PRIVACY_AGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.__popup_logout, LAYOUT___POPUP_LOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.__popup_privacy_agreement, LAYOUT___POPUP_PRIVACY_AGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.__privacy, LAYOUT___PRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.__real_name_finish_tips, LAYOUT___REAL_NAME_FINISH_TIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.__real_name_minor_tips, LAYOUT___REAL_NAME_MINOR_TIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.__real_name_tips, LAYOUT___REAL_NAME_TIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.__real_name_verified, LAYOUT___REAL_NAME_VERIFIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.__upgrade, LAYOUT___UPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.__upgrade_must, LAYOUT___UPGRADE_MUST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.__web_layout, LAYOUT___WEB_LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_market, LAYOUT_ACTIVITYMARKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fg_market_list, LAYOUT_FGMARKETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_agg, LAYOUT_FRAGMENTAGG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail, LAYOUT_FRAGMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fake_install, LAYOUT_FRAGMENTFAKEINSTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fake_video, LAYOUT_FRAGMENTFAKEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fake_withdraw, LAYOUT_FRAGMENTFAKEWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fillcode, LAYOUT_FRAGMENTFILLCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_friends, LAYOUT_FRAGMENTFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_friends2, LAYOUT_FRAGMENTFRIENDS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invite_money, LAYOUT_FRAGMENTINVITEMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invite_money_2, LAYOUT_FRAGMENTINVITEMONEY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_market_recycler, LAYOUT_FRAGMENTMARKETRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_market_video, LAYOUT_FRAGMENTMARKETVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_market_web, LAYOUT_FRAGMENTMARKETWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mgr_home, LAYOUT_FRAGMENTMGRHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_room_recycler, LAYOUT_FRAGMENTROOMRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_unregistered, LAYOUT_FRAGMENTUNREGISTERED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_withdraw, LAYOUT_FRAGMENTWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_withdraw_record, LAYOUT_FRAGMENTWITHDRAWRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.overlay_wechat, LAYOUT_OVERLAYWECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_qrcode, LAYOUT_POPUPQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_ruler, LAYOUT_POPUPRULER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_step, LAYOUT_POPUPSTEP);
  }

  /**
   * Builds the binding for a single-root layout, returning null when the layout is not one of the
   * forty listed here so that the data binding runtime can ask its other mappers.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id absent from the table yields 0; for example an id that belongs to a dependency
    // module gives 0, skips the whole block and reaches the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so foreign layouts with
      // untagged roots never trigger the exception below.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view carries no tag is treated as an error rather than as "not
        // mine", because the tag check below cannot be made without it.
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: compare the tag with the one expected string, build the
      // binding on a match, otherwise throw. No case falls through, since each ends in return or
      // throw.
      switch(localizedLayoutId) {
        case  LAYOUT___AGREEMENT: {
          // The literal is on the left of equals, so a tag that is not a String simply fails the
          // comparison and reaches the throw instead of causing a ClassCastException.
          if ("layout/__agreement_0".equals(tag)) {
            return new AgreementBindingImpl(component, view);
          }
          // The message concatenates the received tag, calling its toString, so the log shows what
          // was actually found on the view when a layout id and its inflated view do not agree.
          throw new IllegalArgumentException("The tag for __agreement is invalid. Received: " + tag);
        }
        case  LAYOUT___MARKET_PRIVACY_AGREEMENT: {
          if ("layout/__market_privacy_agreement_0".equals(tag)) {
            return new MarketPrivacyAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for __market_privacy_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT___POPUP_LOGOUT: {
          if ("layout/__popup_logout_0".equals(tag)) {
            return new PopupLogoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for __popup_logout is invalid. Received: " + tag);
        }
        case  LAYOUT___POPUP_PRIVACY_AGREEMENT: {
          if ("layout/__popup_privacy_agreement_0".equals(tag)) {
            return new PopupPrivacyAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for __popup_privacy_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT___PRIVACY: {
          if ("layout/__privacy_0".equals(tag)) {
            return new PrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for __privacy is invalid. Received: " + tag);
        }
        case  LAYOUT___REAL_NAME_FINISH_TIPS: {
          if ("layout/__real_name_finish_tips_0".equals(tag)) {
            return new RealNameFinishTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for __real_name_finish_tips is invalid. Received: " + tag);
        }
        case  LAYOUT___REAL_NAME_MINOR_TIPS: {
          if ("layout/__real_name_minor_tips_0".equals(tag)) {
            return new RealNameMinorTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for __real_name_minor_tips is invalid. Received: " + tag);
        }
        case  LAYOUT___REAL_NAME_TIPS: {
          if ("layout/__real_name_tips_0".equals(tag)) {
            return new RealNameTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for __real_name_tips is invalid. Received: " + tag);
        }
        case  LAYOUT___REAL_NAME_VERIFIED: {
          if ("layout/__real_name_verified_0".equals(tag)) {
            return new RealNameVerifiedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for __real_name_verified is invalid. Received: " + tag);
        }
        case  LAYOUT___UPGRADE: {
          if ("layout/__upgrade_0".equals(tag)) {
            return new UpgradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for __upgrade is invalid. Received: " + tag);
        }
        case  LAYOUT___UPGRADE_MUST: {
          if ("layout/__upgrade_must_0".equals(tag)) {
            return new UpgradeMustBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for __upgrade_must is invalid. Received: " + tag);
        }
        case  LAYOUT___WEB_LAYOUT: {
          if ("layout/__web_layout_0".equals(tag)) {
            return new WebLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for __web_layout is invalid. Received: " + tag);
        }
        // Layout ids and tags are matched as pairs; passing R.layout.activity_market with a view
        // inflated from activity_splash lands here and throws, because the tag is
        // "layout/activity_splash_0".
        case  LAYOUT_ACTIVITYMARKET: {
          if ("layout/activity_market_0".equals(tag)) {
            return new ActivityMarketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_market is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FGMARKETLIST: {
          if ("layout/fg_market_list_0".equals(tag)) {
            return new FgMarketListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fg_market_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUT: {
          if ("layout/fragment_about_0".equals(tag)) {
            return new FragmentAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAGG: {
          if ("layout/fragment_agg_0".equals(tag)) {
            return new FragmentAggBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_agg is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAIL: {
          if ("layout/fragment_detail_0".equals(tag)) {
            return new FragmentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAKEINSTALL: {
          if ("layout/fragment_fake_install_0".equals(tag)) {
            return new FragmentFakeInstallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fake_install is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAKEVIDEO: {
          if ("layout/fragment_fake_video_0".equals(tag)) {
            return new FragmentFakeVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fake_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAKEWITHDRAW: {
          if ("layout/fragment_fake_withdraw_0".equals(tag)) {
            return new FragmentFakeWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fake_withdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILLCODE: {
          if ("layout/fragment_fillcode_0".equals(tag)) {
            return new FragmentFillcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fillcode is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFRIENDS: {
          if ("layout/fragment_friends_0".equals(tag)) {
            return new FragmentFriendsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_friends is invalid. Received: " + tag);
        }
        // The expected tag is the layout file name with "_0" appended, so fragment_friends2
        // expects "layout/fragment_friends2_0"; it must not be confused with the fragment_friends
        // case above, whose tag lacks the 2.
        case  LAYOUT_FRAGMENTFRIENDS2: {
          if ("layout/fragment_friends2_0".equals(tag)) {
            return new FragmentFriends2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_friends2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVITEMONEY: {
          if ("layout/fragment_invite_money_0".equals(tag)) {
            return new FragmentInviteMoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invite_money is invalid. Received: " + tag);
        }
        // Here the file name itself already ends in "_2", which gives the tag
        // "layout/fragment_invite_money_2_0"; the constant name drops that underscore, while the
        // tag keeps it.
        case  LAYOUT_FRAGMENTINVITEMONEY2: {
          if ("layout/fragment_invite_money_2_0".equals(tag)) {
            return new FragmentInviteMoney2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invite_money_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMARKETRECYCLER: {
          if ("layout/fragment_market_recycler_0".equals(tag)) {
            return new FragmentMarketRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_market_recycler is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMARKETVIDEO: {
          if ("layout/fragment_market_video_0".equals(tag)) {
            return new FragmentMarketVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_market_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMARKETWEB: {
          if ("layout/fragment_market_web_0".equals(tag)) {
            return new FragmentMarketWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_market_web is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMGRHOME: {
          if ("layout/fragment_mgr_home_0".equals(tag)) {
            return new FragmentMgrHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mgr_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTROOMRECYCLER: {
          if ("layout/fragment_room_recycler_0".equals(tag)) {
            return new FragmentRoomRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_room_recycler is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUNREGISTERED: {
          if ("layout/fragment_unregistered_0".equals(tag)) {
            return new FragmentUnregisteredBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_unregistered is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWITHDRAW: {
          if ("layout/fragment_withdraw_0".equals(tag)) {
            return new FragmentWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_withdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWITHDRAWRECORD: {
          if ("layout/fragment_withdraw_record_0".equals(tag)) {
            return new FragmentWithdrawRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_withdraw_record is invalid. Received: " + tag);
        }
        case  LAYOUT_OVERLAYWECHAT: {
          if ("layout/overlay_wechat_0".equals(tag)) {
            return new OverlayWechatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for overlay_wechat is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPQRCODE: {
          if ("layout/popup_qrcode_0".equals(tag)) {
            return new PopupQrcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_qrcode is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPRULER: {
          if ("layout/popup_ruler_0".equals(tag)) {
            return new PopupRulerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_ruler is invalid. Received: " + tag);
        }
        // This is the highest local number, 40. A new layout appended after it would need the
        // number 41, and the table capacities of 40 would then only serve as a starting size.
        case  LAYOUT_POPUPSTEP: {
          if ("layout/popup_step_0".equals(tag)) {
            return new PopupStepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_step is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when localizedLayoutId is 0, meaning the layout is not registered here. Every
    // registered layout either returns a binding or throws inside the switch.
    return null;
  }

  /**
   * Variant for layouts inflated into several root views. It rejects a null or empty array and
   * checks only the first view's tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning null on a null or zero-length array happens before any lookup, so views[0] below
    // is never read from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view method: an unknown layout gives 0 and goes straight to
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is consulted; a null tag on a registered layout throws just as
      // in the single-view case, even though nothing is then built.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for every registered layout whose first view has a tag,
      // control leaves the switch and the method returns null.
      switch(localizedLayoutId) {
      }
    }
    // Because of the empty switch, this overload ends in null on every path that does not throw.
    return null;
  }

  /**
   * Reverses the tag-to-layout mapping, returning 0 when nothing matches, the same "not found"
   * value the layout table uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once; HashMap.get would accept null, but this keeps the not-found
    // answer explicit.
    if (tag == null) {
      return 0;
    }
    // The lookup is on the exact tag text, so "layout/fragment_login_0" yields
    // R.layout.fragment_login while "layout/fragment_login" or any other spelling misses.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a miss is turned into 0 before
    // the int is returned.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a binding variable id, or null when the id is not 0 or 1, since
   * SparseArray.get returns null for a missing key; for example 1 gives "vm" and 2 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a new list holding two fresh mapper instances; the runtime can consult them
   * for layouts this class returns null or 0 for. The list is new on every call, so callers may
   * change it without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Mapper supplied by the androidx data binding base adapters library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper of the com.mivono.base package, referenced by its full name because its simple name
    // clashes with this class.
    result.add(new com.mivono.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Abstract and static, used only as a holder for its static table, so it is never instantiated;
   * the table loads the first time sKeys is touched.
   */
  public abstract static class InnerBrLookup {
    /**
     * Maps binding variable ids to their names; the capacity of 2 equals the two entries below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is mapped to "_all" and id 1 to "vm"; these are the only ids convertBrIdToString can
      // name.
      sKeys.put(0, "_all");
      sKeys.put(1, "vm");
    }
  }

  /**
   * Holder for the tag-to-layout table used by getLayoutId; like InnerBrLookup it is never
   * instantiated and loads on first use of sKeys.
   */
  public abstract static class InnerLayoutIdLookup {
    /**
     * A HashMap sized for forty entries. It is public, static and mutable, and it has no
     * synchronization, so it is only safe to read after its initializer has run and while nothing
     * writes to it.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(40);

    static {
      // Each key is the same literal that getDataBinder compares against, and each value is the
      // same R.layout id put into INTERNAL_LAYOUT_ID_LOOKUP, so getLayoutId(tag) followed by
      // getDataBinder succeeds for a correctly tagged view.
      sKeys.put("layout/__agreement_0", R.layout.__agreement);
      sKeys.put("layout/__market_privacy_agreement_0", R.layout.__market_privacy_agreement);
      sKeys.put("layout/__popup_logout_0", R.layout.__popup_logout);
      sKeys.put("layout/__popup_privacy_agreement_0", R.layout.__popup_privacy_agreement);
      sKeys.put("layout/__privacy_0", R.layout.__privacy);
      sKeys.put("layout/__real_name_finish_tips_0", R.layout.__real_name_finish_tips);
      sKeys.put("layout/__real_name_minor_tips_0", R.layout.__real_name_minor_tips);
      sKeys.put("layout/__real_name_tips_0", R.layout.__real_name_tips);
      sKeys.put("layout/__real_name_verified_0", R.layout.__real_name_verified);
      sKeys.put("layout/__upgrade_0", R.layout.__upgrade);
      sKeys.put("layout/__upgrade_must_0", R.layout.__upgrade_must);
      sKeys.put("layout/__web_layout_0", R.layout.__web_layout);
      sKeys.put("layout/activity_market_0", R.layout.activity_market);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/fg_market_list_0", R.layout.fg_market_list);
      sKeys.put("layout/fragment_about_0", R.layout.fragment_about);
      sKeys.put("layout/fragment_agg_0", R.layout.fragment_agg);
      sKeys.put("layout/fragment_detail_0", R.layout.fragment_detail);
      sKeys.put("layout/fragment_fake_install_0", R.layout.fragment_fake_install);
      sKeys.put("layout/fragment_fake_video_0", R.layout.fragment_fake_video);
      sKeys.put("layout/fragment_fake_withdraw_0", R.layout.fragment_fake_withdraw);
      sKeys.put("layout/fragment_fillcode_0", R.layout.fragment_fillcode);
      sKeys.put("layout/fragment_friends_0", R.layout.fragment_friends);
      sKeys.put("layout/fragment_friends2_0", R.layout.fragment_friends2);
      sKeys.put("layout/fragment_invite_money_0", R.layout.fragment_invite_money);
      sKeys.put("layout/fragment_invite_money_2_0", R.layout.fragment_invite_money_2);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_market_recycler_0", R.layout.fragment_market_recycler);
      sKeys.put("layout/fragment_market_video_0", R.layout.fragment_market_video);
      sKeys.put("layout/fragment_market_web_0", R.layout.fragment_market_web);
      sKeys.put("layout/fragment_mgr_home_0", R.layout.fragment_mgr_home);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_room_recycler_0", R.layout.fragment_room_recycler);
      sKeys.put("layout/fragment_unregistered_0", R.layout.fragment_unregistered);
      sKeys.put("layout/fragment_withdraw_0", R.layout.fragment_withdraw);
      sKeys.put("layout/fragment_withdraw_record_0", R.layout.fragment_withdraw_record);
      sKeys.put("layout/overlay_wechat_0", R.layout.overlay_wechat);
      sKeys.put("layout/popup_qrcode_0", R.layout.popup_qrcode);
      sKeys.put("layout/popup_ruler_0", R.layout.popup_ruler);
      // The forty entries here match the forty lookup puts and switch cases one to one. A tag
      // added only here would resolve to a layout id that getDataBinder then maps to 0 and answers
      // with null.
      sKeys.put("layout/popup_step_0", R.layout.popup_step);
    }
  }
}

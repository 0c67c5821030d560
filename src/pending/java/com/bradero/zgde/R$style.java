/*
 * Maps style and theme resource names to integer IDs from 2131951951 to 2131952868, using
 * non-final static fields that are read at run time. The values follow the character order of the
 * names, so capitalised names such as MarketTheme and Theme_App come before lower-case ones such
 * as include_main_background.
 */
package com.bradero.zgde;

public final class R$style {
    public static int MarketTheme = 2131951951;
    public static int PopButtonLeft = 2131951987;
    public static int PopButtonOne = 2131951988;
    public static int PopButtonRight = 2131951989;
    public static int PopContent = 2131951990;
    public static int PopTwoBtnText = 2131951991;
    /**
     * Theme_App, at 2131952203, lies 212 above PopTwoBtnText, so style IDs are not contiguous.
     */
    public static int Theme_App = 2131952203;
    public static int include_main_background = 2131952826;
    public static int item_mine = 2131952827;
    public static int item_mine_market = 2131952828;
    public static int line_default = 2131952833;
    public static int page_invite_friend = 2131952838;
    public static int page_invite_friend_button = 2131952839;
    public static int page_invite_friend_face = 2131952840;
    public static int page_invite_friend_money = 2131952841;
    public static int page_invite_money = 2131952842;
    public static int page_invite_title = 2131952843;
    public static int pop_background = 2131952844;
    public static int pop_background2 = 2131952845;
    public static int pop_background_416 = 2131952846;
    public static int pop_background_small = 2131952847;
    public static int pop_title = 2131952848;
    public static int pop_title2 = 2131952849;
    public static int pop_title_space = 2131952850;
    public static int radio_button = 2131952855;
    public static int space_top_line = 2131952865;
    public static int space_top_line_small = 2131952866;
    public static int space_top_line_type = 2131952867;
    public static int tabLayout = 2131952868;

    /**
     * Stops instances from being created, since all members are static.
     */
    private R$style() {}
}

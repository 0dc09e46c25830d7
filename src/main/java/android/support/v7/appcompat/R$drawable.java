/*
 * Maps each drawable name to the fixed integer resource id that Android resource calls such as
 * Resources.getDrawable or ImageView.setImageResource take, using one public static final int per
 * drawable and holding no other state. Every value has the high half 0x7f02: under the Android
 * resource id layout, the top byte 0x7f is the application package, the next byte is the resource
 * type, and the low 16 bits are the entry index within that type. The entries fall into three
 * runs. Indices 0x000 to 0x3e4 are mostly in name order, indices 0x3e5 to 0x426 are scattered
 * among those lines by name, and indices 0x427 to 0x44d sit at the end. Each field is a
 * compile-time constant, so javac copies its number into every class that reads it, and a changed
 * value only takes effect in classes compiled again afterwards.
 */
package android.support.v7.appcompat;

/**
 * The dollar sign is the binary-name form the JVM gives a nested class called drawable inside a
 * class R, so a reference to R.drawable in this package lands on these fields. The class is final
 * and has only static constants. Its implicit public constructor produces an object with no fields
 * of its own, and no instance is needed to read an id. Each value must equal the index that the
 * packaged resource table gives the same name. If the two disagree, a lookup quietly returns a
 * different drawable, or Resources throws NotFoundException for an index that has no entry.
 */
public final class R$drawable {
	/**
	 * Gives a worked decode. 0x7f020000 splits into package byte 0x7f, type byte 0x02 and entry
	 * 0x0000, and as a signed int it is 2130837504. The top byte is below 0x80, so every id in
	 * this class is positive. Entry 0 is still a real id here, because the whole int is nonzero,
	 * and Android treats only the int 0 as no resource. ab_background_down takes entry 1 because
	 * its name extends ab_background and so sorts directly after it.
	 */
	public static final int ab_background                                  = 0x7f020000;
	public static final int ab_background_down                             = 0x7f020001;
	/**
	 * Starts the abc_ block, which runs from entry 0x002 to 0x05a and covers 89 fields whose names
	 * end mostly in _holo, _dark or _light. It comes after ab_background_down because, comparing
	 * character by character, '_' (0x5f) is lower than 'c' (0x63), so "ab_" sorts before "abc".
	 * Within the block the value rises by one per line.
	 */
	public static final int abc_ab_bottom_solid_dark_holo                  = 0x7f020002;
	public static final int abc_ab_bottom_solid_light_holo                 = 0x7f020003;
	/**
	 * The transparent variants follow the solid ones because 's' sorts before 't'. Each _dark
	 * entry is one below its _light partner, since 'd' sorts before 'l':
	 * abc_ab_bottom_transparent_dark_holo is 0x004 and the light one is 0x005. The same
	 * dark-then-light pairing holds through most of this block.
	 */
	public static final int abc_ab_bottom_transparent_dark_holo            = 0x7f020004;
	public static final int abc_ab_bottom_transparent_light_holo           = 0x7f020005;
	public static final int abc_ab_share_pack_holo_dark                    = 0x7f020006;
	public static final int abc_ab_share_pack_holo_light                   = 0x7f020007;
	public static final int abc_ab_solid_dark_holo                         = 0x7f020008;
	public static final int abc_ab_solid_light_holo                        = 0x7f020009;
	public static final int abc_ab_stacked_solid_dark_holo                 = 0x7f02000a;
	public static final int abc_ab_stacked_solid_light_holo                = 0x7f02000b;
	public static final int abc_ab_stacked_transparent_dark_holo           = 0x7f02000c;
	public static final int abc_ab_stacked_transparent_light_holo          = 0x7f02000d;
	public static final int abc_ab_transparent_dark_holo                   = 0x7f02000e;
	public static final int abc_ab_transparent_light_holo                  = 0x7f02000f;
	/**
	 * These two names lack the _holo suffix but still fall into name order at 0x010 and 0x011.
	 * abc_btn sorts after abc_ab because 'b' follows 'a'.
	 */
	public static final int abc_btn_borderless_material                    = 0x7f020010;
	public static final int abc_btn_default_mtrl_shape                     = 0x7f020011;
	public static final int abc_cab_background_bottom_holo_dark            = 0x7f020012;
	public static final int abc_cab_background_bottom_holo_light           = 0x7f020013;
	public static final int abc_cab_background_top_holo_dark               = 0x7f020014;
	public static final int abc_cab_background_top_holo_light              = 0x7f020015;
	/**
	 * Back-arrow and done icons come in dark/light pairs at 0x016 to 0x019. Swapping a dark id for
	 * a light one selects the other packaged image; nothing in this class ties the two together
	 * beyond their adjacent numbers.
	 */
	public static final int abc_ic_ab_back_holo_dark                       = 0x7f020016;
	public static final int abc_ic_ab_back_holo_light                      = 0x7f020017;
	public static final int abc_ic_cab_done_holo_dark                      = 0x7f020018;
	public static final int abc_ic_cab_done_holo_light                     = 0x7f020019;
	/**
	 * Four clear icons take consecutive entries 0x01a to 0x01d. The bare name abc_ic_clear comes
	 * first because a name that is a prefix of another sorts before it. Then come _disabled,
	 * _holo_light and _normal, following their first differing letters d, h and n.
	 * abc_ic_clear_holo_light (0x01c) is a different entry from abc_ic_clear_mtrl_alpha near the
	 * end of the class (0x430), and using one in place of the other changes which image loads.
	 */
	public static final int abc_ic_clear                                   = 0x7f02001a;
	public static final int abc_ic_clear_disabled                          = 0x7f02001b;
	public static final int abc_ic_clear_holo_light                        = 0x7f02001c;
	public static final int abc_ic_clear_normal                            = 0x7f02001d;
	/**
	 * The search-api icons are interleaved by name rather than grouped by function. clear_search
	 * precedes commit_search, which precedes go, giving 0x01e to 0x023. A reader looking up the go
	 * icon for a search field has two choices, abc_ic_go at 0x022 and
	 * abc_ic_go_search_api_holo_light at 0x023, which are separate entries.
	 */
	public static final int abc_ic_clear_search_api_disabled_holo_light    = 0x7f02001e;
	public static final int abc_ic_clear_search_api_holo_light             = 0x7f02001f;
	public static final int abc_ic_commit_search_api_holo_dark             = 0x7f020020;
	public static final int abc_ic_commit_search_api_holo_light            = 0x7f020021;
	public static final int abc_ic_go                                      = 0x7f020022;
	public static final int abc_ic_go_search_api_holo_light                = 0x7f020023;
	/**
	 * The overflow and share menu icons are dark/light pairs at 0x024 to 0x027. Later, at 0x435
	 * and 0x438, the end of the class holds _mtrl_alpha versions of both under different names.
	 */
	public static final int abc_ic_menu_moreoverflow_normal_holo_dark      = 0x7f020024;
	public static final int abc_ic_menu_moreoverflow_normal_holo_light     = 0x7f020025;
	public static final int abc_ic_menu_share_holo_dark                    = 0x7f020026;
	public static final int abc_ic_menu_share_holo_light                   = 0x7f020027;
	/**
	 * Search and voice-search icons each have a bare form and a _search_api_holo_light form, at
	 * 0x028 to 0x02b. The bare form always comes first because it is a prefix of the longer name.
	 */
	public static final int abc_ic_search                                  = 0x7f020028;
	public static final int abc_ic_search_api_holo_light                   = 0x7f020029;
	public static final int abc_ic_voice_search                            = 0x7f02002a;
	public static final int abc_ic_voice_search_api_holo_light             = 0x7f02002b;
	/**
	 * The list backgrounds, dividers and pressed states run from 0x02c to 0x039. The two
	 * _transition_ names are wider than the alignment column, but their values still continue the
	 * count at 0x034 and 0x035.
	 */
	public static final int abc_item_background_holo_dark                  = 0x7f02002c;
	public static final int abc_item_background_holo_light                 = 0x7f02002d;
	public static final int abc_list_divider_holo_dark                     = 0x7f02002e;
	public static final int abc_list_divider_holo_light                    = 0x7f02002f;
	public static final int abc_list_focused_holo                          = 0x7f020030;
	public static final int abc_list_longpressed_holo                      = 0x7f020031;
	public static final int abc_list_pressed_holo_dark                     = 0x7f020032;
	public static final int abc_list_pressed_holo_light                    = 0x7f020033;
	public static final int abc_list_selector_background_transition_holo_dark = 0x7f020034;
	public static final int abc_list_selector_background_transition_holo_light = 0x7f020035;
	public static final int abc_list_selector_disabled_holo_dark           = 0x7f020036;
	public static final int abc_list_selector_disabled_holo_light          = 0x7f020037;
	public static final int abc_list_selector_holo_dark                    = 0x7f020038;
	public static final int abc_list_selector_holo_light                   = 0x7f020039;
	/**
	 * Dropdown and hardkey panels plus the search dropdowns take 0x03a to 0x03f.
	 * abc_menu_hardkey_panel_holo_dark here (0x03c) and abc_menu_hardkey_panel_mtrl_mult near the
	 * end (0x43c) are separate entries.
	 */
	public static final int abc_menu_dropdown_panel_holo_dark              = 0x7f02003a;
	public static final int abc_menu_dropdown_panel_holo_light             = 0x7f02003b;
	public static final int abc_menu_hardkey_panel_holo_dark               = 0x7f02003c;
	public static final int abc_menu_hardkey_panel_holo_light              = 0x7f02003d;
	public static final int abc_search_dropdown_dark                       = 0x7f02003e;
	public static final int abc_search_dropdown_light                      = 0x7f02003f;
	/**
	 * Ten spinner states take 0x040 to 0x049, in the order default, disabled, focused, bare,
	 * pressed, each with dark before light. The bare abc_spinner_ab_holo_dark lands after focused
	 * because "holo" sorts after "focused" at the first differing character, 'h' against 'f'.
	 */
	public static final int abc_spinner_ab_default_holo_dark               = 0x7f020040;
	public static final int abc_spinner_ab_default_holo_light              = 0x7f020041;
	public static final int abc_spinner_ab_disabled_holo_dark              = 0x7f020042;
	public static final int abc_spinner_ab_disabled_holo_light             = 0x7f020043;
	public static final int abc_spinner_ab_focused_holo_dark               = 0x7f020044;
	public static final int abc_spinner_ab_focused_holo_light              = 0x7f020045;
	public static final int abc_spinner_ab_holo_dark                       = 0x7f020046;
	public static final int abc_spinner_ab_holo_light                      = 0x7f020047;
	public static final int abc_spinner_ab_pressed_holo_dark               = 0x7f020048;
	public static final int abc_spinner_ab_pressed_holo_light              = 0x7f020049;
	/**
	 * The tab indicator and tab state images run from 0x04a to 0x04e. abc_tab_indicator_ab_holo
	 * has no dark/light split, so it takes a single entry.
	 */
	public static final int abc_tab_indicator_ab_holo                      = 0x7f02004a;
	public static final int abc_tab_selected_focused_holo                  = 0x7f02004b;
	public static final int abc_tab_selected_holo                          = 0x7f02004c;
	public static final int abc_tab_selected_pressed_holo                  = 0x7f02004d;
	public static final int abc_tab_unselected_pressed_holo                = 0x7f02004e;
	/**
	 * Text-field search backgrounds fill 0x04f to 0x05a. "search_default" sorts before
	 * "search_right", which sorts before "search_selected", and "searchview" comes last because
	 * '_' (0x5f) is lower than 'v'. abc_textfield_searchview_right_holo_light at 0x05a is the last
	 * abc_ entry before the run resumes with add_to_fav at 0x05b.
	 */
	public static final int abc_textfield_search_default_holo_dark         = 0x7f02004f;
	public static final int abc_textfield_search_default_holo_light        = 0x7f020050;
	public static final int abc_textfield_search_right_default_holo_dark   = 0x7f020051;
	public static final int abc_textfield_search_right_default_holo_light  = 0x7f020052;
	public static final int abc_textfield_search_right_selected_holo_dark  = 0x7f020053;
	public static final int abc_textfield_search_right_selected_holo_light = 0x7f020054;
	public static final int abc_textfield_search_selected_holo_dark        = 0x7f020055;
	public static final int abc_textfield_search_selected_holo_light       = 0x7f020056;
	public static final int abc_textfield_searchview_holo_dark             = 0x7f020057;
	public static final int abc_textfield_searchview_holo_light            = 0x7f020058;
	public static final int abc_textfield_searchview_right_holo_dark       = 0x7f020059;
	public static final int abc_textfield_searchview_right_holo_light      = 0x7f02005a;
	/**
	 * The first field of the second run appears here. Its line is in name order, but its value
	 * 0x3e7 comes from the block 0x3e5 to 0x426 rather than following 0x05a. Line order and
	 * numeric order therefore differ from this point on, and code must not assume that
	 * neighbouring lines hold neighbouring ids.
	 */
	public static final int action_bar_logo                                = 0x7f0203e7;
	/**
	 * Also comes from the second run, at 0x3f0, nine entries after action_bar_logo, even though
	 * only the names separate the two lines.
	 */
	public static final int action_bar_search_bg                           = 0x7f0203f0;
	/**
	 * The seven action_mode_ entries all come from the second run, but their numbers follow a
	 * different order from their names. done is 0x408, shortcut 0x409, shortcut_dis 0x40a, edit
	 * 0x40b, edit_dis 0x40c, delete 0x40d and delete_dis 0x40e. Reading the lines in order
	 * therefore gives 0x40d, 0x40e, 0x408, and so on.
	 */
	public static final int action_mode_delete                             = 0x7f02040d;
	public static final int action_mode_delete_dis                         = 0x7f02040e;
	/**
	 * action_mode_done is the lowest of its group at 0x408, though three names of the group sort
	 * before it.
	 */
	public static final int action_mode_done                               = 0x7f020408;
	public static final int action_mode_edit                               = 0x7f02040b;
	public static final int action_mode_edit_dis                           = 0x7f02040c;
	public static final int action_mode_shortcut                           = 0x7f020409;
	public static final int action_mode_shortcut_dis                       = 0x7f02040a;
	/**
	 * The first run resumes at 0x05b, exactly one above abc_textfield_searchview_right_holo_light.
	 * This shows that the second-run lines in between take no numbers from this sequence.
	 */
	public static final int add_to_fav                                     = 0x7f02005b;
	public static final int af                                             = 0x7f02005c;
	/**
	 * Seven alphabet_soup_ images occupy 0x05d to 0x063. The input trio is ordered as bare input,
	 * then _correct, then _incorrect, because the bare name is a prefix and 'c' sorts before 'i'.
	 */
	public static final int alphabet_soup_card_blue                        = 0x7f02005d;
	public static final int alphabet_soup_card_white                       = 0x7f02005e;
	public static final int alphabet_soup_correct_mark                     = 0x7f02005f;
	public static final int alphabet_soup_incorrect_mark                   = 0x7f020060;
	public static final int alphabet_soup_input                            = 0x7f020061;
	public static final int alphabet_soup_input_correct                    = 0x7f020062;
	public static final int alphabet_soup_input_incorrect                  = 0x7f020063;
	/**
	 * android32_backspace (0x064) and the later backspace (0x06a) and backspace_bg (0x06b) are
	 * three distinct entries. They are spread apart because the names start with different
	 * letters.
	 */
	public static final int android32_backspace                            = 0x7f020064;
	public static final int appbar_back                                    = 0x7f020065;
	public static final int ar                                             = 0x7f020066;
	public static final int arrow_down_float                               = 0x7f020067;
	/**
	 * At 0x426 this is the highest index in the second run, one below abc_ab_share_pack_mtrl_alpha
	 * at 0x427, where the last run begins.
	 */
	public static final int article_frame_background                       = 0x7f020426;
	/**
	 * The first run picks up again at 0x068, right after arrow_down_float at 0x067.
	 */
	public static final int back                                           = 0x7f020068;
	public static final int backgr_hang                                    = 0x7f020069;
	public static final int backspace                                      = 0x7f02006a;
	public static final int backspace_bg                                   = 0x7f02006b;
	public static final int bg                                             = 0x7f02006c;
	public static final int black_circle                                   = 0x7f02006d;
	public static final int black_circle_big                               = 0x7f02006e;
	/**
	 * blue_circle_marker (0x06f), gray_circle_marker (0x13e), green_circle_marker (0x13f) and
	 * red_circle_marker (0x361) sit far apart because their names start with the colour. Code that
	 * picks a marker by colour cannot reach one from another by adding an offset and has to name
	 * each field.
	 */
	public static final int blue_circle_marker                             = 0x7f02006f;
	public static final int bothlanguage                                   = 0x7f020070;
	public static final int br                                             = 0x7f020071;
	/**
	 * Button state images come in threes, but the suffix spelling varies between colours. Blue
	 * uses default/focused/pressed at 0x072 to 0x074, check and green use default/focus/press, and
	 * red uses default/focus/pressed at 0x07e to 0x080. A lookup that builds field names from a
	 * pattern has to follow each spelling exactly.
	 */
	public static final int btn_blue_default                               = 0x7f020072;
	public static final int btn_blue_focused                               = 0x7f020073;
	public static final int btn_blue_pressed                               = 0x7f020074;
	public static final int btn_check_default                              = 0x7f020075;
	public static final int btn_check_focus                                = 0x7f020076;
	public static final int btn_check_press                                = 0x7f020077;
	public static final int btn_dict                                       = 0x7f020078;
	public static final int btn_dict_black                                 = 0x7f020079;
	/**
	 * btn_disabled lands at 0x07a, between btn_dict_black and the green trio, because 'di'
	 * followed by 's' sorts after 'di' followed by 'c'.
	 */
	public static final int btn_disabled                                   = 0x7f02007a;
	public static final int btn_green_default                              = 0x7f02007b;
	public static final int btn_green_focus                                = 0x7f02007c;
	public static final int btn_green_press                                = 0x7f02007d;
	public static final int btn_red_default                                = 0x7f02007e;
	public static final int btn_red_focus                                  = 0x7f02007f;
	public static final int btn_red_pressed                                = 0x7f020080;
	public static final int btn_search_dvd                                 = 0x7f020081;
	/**
	 * The solve trio at 0x082 to 0x084 uses the default/focus/press spelling, in that order.
	 */
	public static final int btn_solve_default                              = 0x7f020082;
	public static final int btn_solve_focus                                = 0x7f020083;
	public static final int btn_solve_press                                = 0x7f020084;
	/**
	 * Starts the button_ block, 0x085 to 0x0a2. For each button, the plain name sorts first and
	 * any _bg, _black or _grey form follows it by one. For example, button_add_favourite is 0x085,
	 * _bg is 0x086 and _black is 0x087.
	 */
	public static final int button_add_favourite                           = 0x7f020085;
	public static final int button_add_favourite_bg                        = 0x7f020086;
	public static final int button_add_favourite_black                     = 0x7f020087;
	public static final int button_anagram_search                          = 0x7f020088;
	public static final int button_anagram_search_grey                     = 0x7f020089;
	public static final int button_arrow_left                              = 0x7f02008a;
	public static final int button_arrow_left_black                        = 0x7f02008b;
	public static final int button_arrow_right                             = 0x7f02008c;
	public static final int button_arrow_right_black                       = 0x7f02008d;
	/**
	 * Expand and collapse images come in three flavours, _abc, _all_harrap and _all_l. collapse
	 * sorts before expand, so each collapse entry (0x08e to 0x090) is six below the matching
	 * expand entry (0x094 to 0x096), with default_search and entry_search in between.
	 */
	public static final int button_collapse_abc                            = 0x7f02008e;
	public static final int button_collapse_all_harrap                     = 0x7f02008f;
	public static final int button_collapse_all_l                          = 0x7f020090;
	public static final int button_default_search                          = 0x7f020091;
	public static final int button_default_search_black                    = 0x7f020092;
	public static final int button_entry_search                            = 0x7f020093;
	public static final int button_expand_abc                              = 0x7f020094;
	public static final int button_expand_all_harrap                       = 0x7f020095;
	public static final int button_expand_all_l                            = 0x7f020096;
	public static final int button_fulltext_search                         = 0x7f020097;
	public static final int button_fulltext_search_black                   = 0x7f020098;
	public static final int button_fuzzy_search                            = 0x7f020099;
	public static final int button_fuzzy_search_grey                       = 0x7f02009a;
	/**
	 * button_go_next is 0x09b and button_go_previous is 0x09c, so next has the lower number.
	 */
	public static final int button_go_next                                 = 0x7f02009b;
	public static final int button_go_previous                             = 0x7f02009c;
	public static final int button_history                                 = 0x7f02009d;
	public static final int button_history_black                           = 0x7f02009e;
	public static final int button_i                                       = 0x7f02009f;
	/**
	 * button_morphoforms (0x0a0) is separate from morpho (0x227) and the icn_morpho family. The
	 * similar names do not share a value.
	 */
	public static final int button_morphoforms                             = 0x7f0200a0;
	public static final int button_wild_search                             = 0x7f0200a1;
	public static final int button_wild_search_grey                        = 0x7f0200a2;
	public static final int ca                                             = 0x7f0200a3;
	/**
	 * The card images take 0x0a4 to 0x0a6, with _quiz, then _selected, then _unselected.
	 */
	public static final int card_quiz                                      = 0x7f0200a4;
	public static final int card_selected                                  = 0x7f0200a5;
	public static final int card_unselected                                = 0x7f0200a6;
	public static final int cell_back_drawable                             = 0x7f0200a7;
	/**
	 * Names with no separating underscore, such as changedict at 0x0a9, still sort by raw
	 * characters. change_button_own_vocabulary (0x0a8) comes first because '_' is lower than 'd'.
	 */
	public static final int change_button_own_vocabulary                   = 0x7f0200a8;
	public static final int changedict                                     = 0x7f0200a9;
	public static final int check_button_bg_drawable                       = 0x7f0200aa;
	/**
	 * Four check_mark forms take 0x0ab to 0x0ae. The bare check_mark sorts first as a prefix, then
	 * _color, _drawable and _for_disabled_btn by their first differing letters c, d and f.
	 */
	public static final int check_mark                                     = 0x7f0200ab;
	public static final int check_mark_color                               = 0x7f0200ac;
	public static final int check_mark_drawable                            = 0x7f0200ad;
	public static final int check_mark_for_disabled_btn                    = 0x7f0200ae;
	/**
	 * circle, circle_marker and circle_result_marker take 0x0af to 0x0b1. These are separate from
	 * the colour-prefixed *_circle_marker entries elsewhere in the class.
	 */
	public static final int circle                                         = 0x7f0200af;
	public static final int circle_marker                                  = 0x7f0200b0;
	public static final int circle_result_marker                           = 0x7f0200b1;
	/**
	 * The clear button images at 0x0b2 to 0x0b4 are distinct from icn_clear (0x185) and
	 * abc_ic_clear (0x01a). clear_btn and clear_button are separate entries, since "clear_btn"
	 * sorts before "clear_but" because 'n' is lower than 'u'.
	 */
	public static final int clear_btn                                      = 0x7f0200b2;
	public static final int clear_btn_bg                                   = 0x7f0200b3;
	public static final int clear_button                                   = 0x7f0200b4;
	/**
	 * The clipboard pair is 0x0b5 and 0x0b6, with the plain image before the _pressed one.
	 */
	public static final int clipboard_btn_i                                = 0x7f0200b5;
	public static final int clipboard_btn_i_pressed                        = 0x7f0200b6;
	public static final int clock                                          = 0x7f0200b7;
	/**
	 * common_ names used by Google Play services widgets fall into the same number space as the
	 * app's own images, at 0x0b8 onward. Their ids are fixed by this table like any other entry.
	 */
	public static final int common_full_open_on_phone                      = 0x7f0200b8;
	public static final int common_ic_googleplayservices                   = 0x7f0200b9;
	/**
	 * Twelve sign-in icon states take 0x0ba to 0x0c5, in character order rather than by state. For
	 * example, disabled_dark (0x0bb) comes before disabled_focus_dark (0x0bc) because 'd' sorts
	 * before 'f', and bare _dark (0x0ba) precedes both. Picking a state means naming the exact
	 * field; the numbers follow no per-state stride.
	 */
	public static final int common_signin_btn_icon_dark                    = 0x7f0200ba;
	public static final int common_signin_btn_icon_disabled_dark           = 0x7f0200bb;
	public static final int common_signin_btn_icon_disabled_focus_dark     = 0x7f0200bc;
	public static final int common_signin_btn_icon_disabled_focus_light    = 0x7f0200bd;
	public static final int common_signin_btn_icon_disabled_light          = 0x7f0200be;
	public static final int common_signin_btn_icon_focus_dark              = 0x7f0200bf;
	public static final int common_signin_btn_icon_focus_light             = 0x7f0200c0;
	public static final int common_signin_btn_icon_light                   = 0x7f0200c1;
	public static final int common_signin_btn_icon_normal_dark             = 0x7f0200c2;
	public static final int common_signin_btn_icon_normal_light            = 0x7f0200c3;
	public static final int common_signin_btn_icon_pressed_dark            = 0x7f0200c4;
	public static final int common_signin_btn_icon_pressed_light           = 0x7f0200c5;
	/**
	 * The matching twelve text-button states take 0x0c6 to 0x0d1 in the same suffix order as the
	 * icon group, so each text entry is exactly 12 above its icon counterpart. For example,
	 * icon_focus_dark is 0x0bf and text_focus_dark is 0x0cb. This spacing comes from the shared
	 * suffix order and should not be relied on as a rule.
	 */
	public static final int common_signin_btn_text_dark                    = 0x7f0200c6;
	public static final int common_signin_btn_text_disabled_dark           = 0x7f0200c7;
	public static final int common_signin_btn_text_disabled_focus_dark     = 0x7f0200c8;
	public static final int common_signin_btn_text_disabled_focus_light    = 0x7f0200c9;
	public static final int common_signin_btn_text_disabled_light          = 0x7f0200ca;
	public static final int common_signin_btn_text_focus_dark              = 0x7f0200cb;
	public static final int common_signin_btn_text_focus_light             = 0x7f0200cc;
	public static final int common_signin_btn_text_light                   = 0x7f0200cd;
	public static final int common_signin_btn_text_normal_dark             = 0x7f0200ce;
	public static final int common_signin_btn_text_normal_light            = 0x7f0200cf;
	public static final int common_signin_btn_text_pressed_dark            = 0x7f0200d0;
	public static final int common_signin_btn_text_pressed_light           = 0x7f0200d1;
	public static final int components                                     = 0x7f0200d2;
	public static final int connector_marker                               = 0x7f0200d3;
	public static final int contents                                       = 0x7f0200d4;
	/**
	 * The three corpus indicator backgrounds at 0x0d5 to 0x0d7 are ordered focused, normal,
	 * pressed.
	 */
	public static final int corpus_indicator_bg_focused                    = 0x7f0200d5;
	public static final int corpus_indicator_bg_normal                     = 0x7f0200d6;
	public static final int corpus_indicator_bg_pressed                    = 0x7f0200d7;
	/**
	 * correct_ has eight entries at 0x0d8 to 0x0df: four _item shapes (center, first, last,
	 * single) and then four correct_to_ forms ending in _correct, _current, _noanswer and _wrong.
	 * The noanswer_ and wrong_ groups further down follow the same layout.
	 */
	public static final int correct_center_item                            = 0x7f0200d8;
	public static final int correct_first_item                             = 0x7f0200d9;
	public static final int correct_last_item                              = 0x7f0200da;
	public static final int correct_single_item                            = 0x7f0200db;
	public static final int correct_to_correct                             = 0x7f0200dc;
	public static final int correct_to_current                             = 0x7f0200dd;
	public static final int correct_to_noanswer                            = 0x7f0200de;
	public static final int correct_to_wrong                               = 0x7f0200df;
	public static final int cs                                             = 0x7f0200e0;
	/**
	 * current_ takes seven entries at 0x0e1 to 0x0e7, with the same four _item shapes followed by
	 * its _to_ forms. Because this group is one shorter than correct_, its offsets cannot be
	 * copied from the correct_ group.
	 */
	public static final int current_center_item                            = 0x7f0200e1;
	public static final int current_first_item                             = 0x7f0200e2;
	public static final int current_last_item                              = 0x7f0200e3;
	public static final int current_single_item                            = 0x7f0200e4;
	public static final int current_to_correct                             = 0x7f0200e5;
	public static final int current_to_noanswer                            = 0x7f0200e6;
	public static final int current_to_wrong                               = 0x7f0200e7;
	public static final int da                                             = 0x7f0200e8;
	public static final int de                                             = 0x7f0200e9;
	/**
	 * The snackbar background sits at 0x0ea among app names, sorted under "d" with the rest.
	 */
	public static final int design_snackbar_background                     = 0x7f0200ea;
	public static final int dialog_bg                                      = 0x7f0200eb;
	public static final int dialog_ok_btn_color                            = 0x7f0200ec;
	public static final int divider                                        = 0x7f0200ed;
	public static final int divider_horizontal_bright                      = 0x7f0200ee;
	/**
	 * The navigation drawer images run from 0x0ef to 0x102, twenty entries in name order.
	 * drawer_info and drawer_info_exclamation are adjacent because the shorter name is a prefix of
	 * the longer.
	 */
	public static final int drawer_catalog                                 = 0x7f0200ef;
	public static final int drawer_favourites                              = 0x7f0200f0;
	public static final int drawer_find_dictionary                         = 0x7f0200f1;
	public static final int drawer_history                                 = 0x7f0200f2;
	public static final int drawer_info                                    = 0x7f0200f3;
	public static final int drawer_info_exclamation                        = 0x7f0200f4;
	public static final int drawer_info_more_apps                          = 0x7f0200f5;
	public static final int drawer_login_ivs                               = 0x7f0200f6;
	public static final int drawer_manage                                  = 0x7f0200f7;
	public static final int drawer_my_dictionaries                         = 0x7f0200f8;
	/**
	 * The collapse image (0x0f9) is one below the expand image (0x0fa), since 'c' sorts before
	 * 'e'.
	 */
	public static final int drawer_navigation_collapse                     = 0x7f0200f9;
	public static final int drawer_navigation_expand                       = 0x7f0200fa;
	public static final int drawer_news_icon                               = 0x7f0200fb;
	public static final int drawer_news_unread_background                  = 0x7f0200fc;
	public static final int drawer_restore_purchases                       = 0x7f0200fd;
	public static final int drawer_serial_icon                             = 0x7f0200fe;
	public static final int drawer_settings                                = 0x7f0200ff;
	public static final int drawer_shadow                                  = 0x7f020100;
	public static final int drawer_study                                   = 0x7f020101;
	public static final int drawer_wissenswertes                           = 0x7f020102;
	/**
	 * edit_interactive comes from the second run at 0x422, next to list_item_interactive (0x420)
	 * and list_subitem_interactive (0x421), though its line is far from theirs.
	 */
	public static final int edit_interactive                               = 0x7f020422;
	public static final int el                                             = 0x7f020103;
	/**
	 * Two near-identical names point at different entries. empty_flashcards_add_icn is 0x41f in
	 * the second run, while empty_flashcards_add_icon, the next line, is 0x104 in the first run.
	 * Mixing them up loads a different image with no error.
	 */
	public static final int empty_flashcards_add_icn                       = 0x7f02041f;
	public static final int empty_flashcards_add_icon                      = 0x7f020104;
	public static final int en                                             = 0x7f020105;
	public static final int es                                             = 0x7f020106;
	public static final int et                                             = 0x7f020107;
	public static final int eu                                             = 0x7f020108;
	/**
	 * exit, exit_black and exit_black_actionbar take 0x109 to 0x10b, each name a prefix of the
	 * next.
	 */
	public static final int exit                                           = 0x7f020109;
	public static final int exit_black                                     = 0x7f02010a;
	public static final int exit_black_actionbar                            = 0x7f02010b;
	/**
	 * The expand trio takes 0x10c to 0x10e, followed by the two expander_ic_ images at 0x10f and
	 * 0x110. "expand_" sorts before "expander" because '_' is lower than 'e'.
	 */
	public static final int expand                                         = 0x7f02010c;
	public static final int expand_btn_bg                                  = 0x7f02010d;
	public static final int expand_pressed                                 = 0x7f02010e;
	public static final int expander_ic_maximized                           = 0x7f02010f;
	public static final int expander_ic_minimized                           = 0x7f020110;
	public static final int fa                                             = 0x7f020111;
	public static final int farsi_iran_fl_96                               = 0x7f020112;
	public static final int favourites_sort_icon                            = 0x7f020113;
	/**
	 * This line comes from the second run at 0x425, between favourites_sort_icon (0x113) and fi
	 * (0x114), which are consecutive in the first run.
	 */
	public static final int fc_card_frame_background                       = 0x7f020425;
	public static final int fi                                             = 0x7f020114;
	public static final int flags_switch_button                            = 0x7f020115;
	/**
	 * flash_card_check_circ (0x116) precedes the whole flashcard_ block because "flash_" sorts
	 * before "flashc", '_' being lower than 'c'.
	 */
	public static final int flash_card_check_circ                          = 0x7f020116;
	/**
	 * The flashcard_ block spans 0x117 to 0x12d, twenty-three entries. The two flashcard_btn_
	 * answer images sit at 0x11c (negative) and 0x11d (positive) because 'n' sorts before 'p'.
	 */
	public static final int flashcard_bg_gradient_bottom                   = 0x7f020117;
	public static final int flashcard_bg_gradient_right                    = 0x7f020118;
	public static final int flashcard_bg_state_list                        = 0x7f020119;
	public static final int flashcard_btn_bg_selector                      = 0x7f02011a;
	public static final int flashcard_btn_blue                             = 0x7f02011b;
	public static final int flashcard_btn_negative_answer                  = 0x7f02011c;
	public static final int flashcard_btn_positive_answer                  = 0x7f02011d;
	public static final int flashcard_check                                = 0x7f02011e;
	public static final int flashcard_contextual_mark                      = 0x7f02011f;
	public static final int flashcard_info_bucket                          = 0x7f020120;
	public static final int flashcard_info_chevron                         = 0x7f020121;
	public static final int flashcard_info_select_all                      = 0x7f020122;
	public static final int flashcard_info_trash                           = 0x7f020123;
	/**
	 * This name is wider than the alignment column, but its value 0x124 continues the count from
	 * flashcard_info_trash at 0x123.
	 */
	public static final int flashcard_list_ab_contextual_marker_unselected = 0x7f020124;
	public static final int flashcard_list_ab_contextual_selector          = 0x7f020125;
	public static final int flashcard_mark                                 = 0x7f020126;
	/**
	 * Four order-card states take 0x127 to 0x12a as back, focused, regular, selected. The state
	 * names do not map to fixed offsets beyond this character order.
	 */
	public static final int flashcard_order_back                           = 0x7f020127;
	public static final int flashcard_order_focused                        = 0x7f020128;
	public static final int flashcard_order_regular                        = 0x7f020129;
	public static final int flashcard_order_selected                       = 0x7f02012a;
	public static final int flashcard_percent_indicator_bg_level_list      = 0x7f02012b;
	public static final int flashcard_quiz_bullet_levels                   = 0x7f02012c;
	public static final int flashcard_settings_shadow                      = 0x7f02012d;
	public static final int folder                                         = 0x7f02012e;
	public static final int fr                                             = 0x7f02012f;
	public static final int ga                                             = 0x7f020130;
	/**
	 * game_help (0x131) precedes games_ because '_' is lower than 's'. The games_ entries then run
	 * from 0x132 to 0x13d.
	 */
	public static final int game_help                                      = 0x7f020131;
	public static final int games_cangoleft                                = 0x7f020132;
	public static final int games_cangoright                               = 0x7f020133;
	/**
	 * Ten games_ language-pair images take 0x134 to 0x13d. All pairs whose first code is de come
	 * first (0x134 to 0x138), then the pairs ending in _de (0x139 to 0x13d), because the list is
	 * sorted on the whole name.
	 */
	public static final int games_de_en                                    = 0x7f020134;
	public static final int games_de_es                                    = 0x7f020135;
	public static final int games_de_fr                                    = 0x7f020136;
	public static final int games_de_it                                    = 0x7f020137;
	public static final int games_de_la                                    = 0x7f020138;
	public static final int games_en_de                                    = 0x7f020139;
	public static final int games_es_de                                    = 0x7f02013a;
	public static final int games_fr_de                                    = 0x7f02013b;
	public static final int games_it_de                                    = 0x7f02013c;
	public static final int games_la_de                                    = 0x7f02013d;
	public static final int gray_circle_marker                             = 0x7f02013e;
	public static final int green_circle_marker                            = 0x7f02013f;
	/**
	 * hangman is 0x140, its twenty frame images take 0x141 to 0x154, and hangman_subline is 0x155.
	 */
	public static final int hangman                                        = 0x7f020140;
	/**
	 * The frames are in character order, not numeric order. hangman_frame_1 is 0x141,
	 * hangman_frame_10 is 0x142, hangman_frame_10_10 is 0x143, hangman_frame_1_1 is 0x144 and
	 * hangman_frame_2 is 0x145. The end of a name sorts before any further character, and '0'
	 * (0x30) sorts before '_' (0x5f). As a result, adding the frame number to hangman_frame_1 does
	 * not give the next frame; frame 2 is four entries on.
	 */
	public static final int hangman_frame_1                                = 0x7f020141;
	public static final int hangman_frame_10                               = 0x7f020142;
	public static final int hangman_frame_10_10                            = 0x7f020143;
	public static final int hangman_frame_1_1                              = 0x7f020144;
	/**
	 * Each frame n is followed by its n_n partner, so from frame 2 onward the plain frames step by
	 * two: hangman_frame_2 is 0x145, hangman_frame_3 is 0x147 and hangman_frame_9 is 0x153.
	 */
	public static final int hangman_frame_2                                = 0x7f020145;
	public static final int hangman_frame_2_2                              = 0x7f020146;
	public static final int hangman_frame_3                                = 0x7f020147;
	public static final int hangman_frame_3_3                              = 0x7f020148;
	public static final int hangman_frame_4                                = 0x7f020149;
	public static final int hangman_frame_4_4                              = 0x7f02014a;
	public static final int hangman_frame_5                                = 0x7f02014b;
	public static final int hangman_frame_5_5                              = 0x7f02014c;
	public static final int hangman_frame_6                                = 0x7f02014d;
	public static final int hangman_frame_6_6                              = 0x7f02014e;
	public static final int hangman_frame_7                                = 0x7f02014f;
	public static final int hangman_frame_7_7                              = 0x7f020150;
	public static final int hangman_frame_8                                = 0x7f020151;
	public static final int hangman_frame_8_8                              = 0x7f020152;
	public static final int hangman_frame_9                                = 0x7f020153;
	public static final int hangman_frame_9_9                              = 0x7f020154;
	public static final int hangman_subline                                = 0x7f020155;
	public static final int he                                             = 0x7f020156;
	/**
	 * header_demo_bg is in the first run at 0x157, while header_demo_buy_icon two lines down is in
	 * the second run at 0x423.
	 */
	public static final int header_demo_bg                                 = 0x7f020157;
	public static final int header_demo_buy_icon                           = 0x7f020423;
	public static final int hi                                             = 0x7f020158;
	/**
	 * The two hide_blocks_settings_ images take 0x159 and 0x15a. They are separate from the
	 * icn_hideblock_ family, whose names differ after "h".
	 */
	public static final int hide_blocks_settings_preview                    = 0x7f020159;
	public static final int hide_blocks_settings_tipp                       = 0x7f02015a;
	/**
	 * Both selector names have no separators. hintselector (0x15b) sorts before
	 * hinttextcolorselector (0x15c) because 's' is lower than 't'.
	 */
	public static final int hintselector                                   = 0x7f02015b;
	public static final int hinttextcolorselector                          = 0x7f02015c;
	public static final int hr                                             = 0x7f02015d;
	public static final int hu                                             = 0x7f02015e;
	/**
	 * Sets the pattern for many icons. The bare name comes from the second run
	 * (ic_action_reset_all at 0x412), and its _dark and _light forms come from the first run
	 * (0x15f and 0x160). The three values are unrelated numbers, so none can be derived from
	 * another.
	 */
	public static final int ic_action_reset_all                            = 0x7f020412;
	public static final int ic_action_reset_all_dark                       = 0x7f02015f;
	public static final int ic_action_reset_all_light                      = 0x7f020160;
	/**
	 * The select-all trio follows the same split. The bare name is 0x411, one below
	 * ic_action_reset_all, while the dark and light forms are 0x161 and 0x162.
	 */
	public static final int ic_action_select_all                           = 0x7f020411;
	public static final int ic_action_select_all_dark                      = 0x7f020161;
	public static final int ic_action_select_all_light                     = 0x7f020162;
	public static final int ic_arrow_back_grey                             = 0x7f020163;
	public static final int ic_arrow_back_white                            = 0x7f020164;
	/**
	 * The ic_btn_ icons come in plain/_white pairs at 0x165 to 0x16a. The speak group has three
	 * forms: plain (0x16d), _now (0x16e) and _white (0x16f).
	 */
	public static final int ic_btn_direction                               = 0x7f020165;
	public static final int ic_btn_direction_white                         = 0x7f020166;
	public static final int ic_btn_googles                                 = 0x7f020167;
	public static final int ic_btn_googles_white                           = 0x7f020168;
	public static final int ic_btn_penreader                               = 0x7f020169;
	public static final int ic_btn_penreader_white                         = 0x7f02016a;
	/**
	 * The sound title pair puts _grey second at 0x16c.
	 */
	public static final int ic_btn_sound_title                             = 0x7f02016b;
	public static final int ic_btn_sound_title_grey                        = 0x7f02016c;
	public static final int ic_btn_speak                                   = 0x7f02016d;
	public static final int ic_btn_speak_now                               = 0x7f02016e;
	public static final int ic_btn_speak_white                             = 0x7f02016f;
	/**
	 * ic_chevron_breadcrumbs is in the second run at 0x416. The four chevron sizes that follow are
	 * in the first run at 0x170 to 0x173.
	 */
	public static final int ic_chevron_breadcrumbs                         = 0x7f020416;
	public static final int ic_chevron_left_black_36dp                     = 0x7f020170;
	public static final int ic_chevron_left_grey_36dp                      = 0x7f020171;
	public static final int ic_chevron_left_white_36dp                     = 0x7f020172;
	public static final int ic_chevron_right_grey600_36dp                  = 0x7f020173;
	/**
	 * ic_drawer is 0x3e8 in the second run, and ic_drawer_dark and ic_drawer_light are 0x174 and
	 * 0x175 in the first.
	 */
	public static final int ic_drawer                                      = 0x7f0203e8;
	public static final int ic_drawer_dark                                 = 0x7f020174;
	public static final int ic_drawer_light                                = 0x7f020175;
	/**
	 * ic_export at 0x414 is a lone second-run entry; this class has no ic_export_dark or
	 * ic_export_light field.
	 */
	public static final int ic_export                                      = 0x7f020414;
	public static final int ic_home_grey600_24dp                           = 0x7f020176;
	public static final int ic_menu_close_clear_cancel                     = 0x7f020177;
	public static final int ic_share_dark                                  = 0x7f020178;
	public static final int ic_share_light                                 = 0x7f020179;
	public static final int ic_stat_notify_news                            = 0x7f02017a;
	public static final int ic_status_bar_succes                           = 0x7f02017b;
	/**
	 * The overflow icon has only dark and light forms, at 0x17c and 0x17d, with no bare name.
	 */
	public static final int icn_action_overflow_dark                       = 0x7f02017c;
	public static final int icn_action_overflow_light                      = 0x7f02017d;
	/**
	 * The add-favourites family spans both runs. The bare icn_add_favorites is 0x3f9 and its _dis
	 * form 0x3fa, while the first run holds _dark 0x17e, _dis_dark 0x17f, _dis_light 0x180 and
	 * _light 0x181. Here the disabled marker comes before the theme word.
	 */
	public static final int icn_add_favorites                              = 0x7f0203f9;
	public static final int icn_add_favorites_dark                         = 0x7f02017e;
	public static final int icn_add_favorites_dis                          = 0x7f0203fa;
	public static final int icn_add_favorites_dis_dark                     = 0x7f02017f;
	public static final int icn_add_favorites_dis_light                    = 0x7f020180;
	public static final int icn_add_favorites_light                        = 0x7f020181;
	public static final int icn_add_folder_light                           = 0x7f020182;
	/**
	 * icn_check (0x183) and icn_check_sel (0x184) are a plain/selected pair. icn_clear and
	 * icn_cross follow at 0x185 and 0x186.
	 */
	public static final int icn_check                                      = 0x7f020183;
	public static final int icn_check_sel                                  = 0x7f020184;
	public static final int icn_clear                                      = 0x7f020185;
	public static final int icn_cross                                      = 0x7f020186;
	/**
	 * The delete family uses the opposite suffix order from add-favourites: _dark_dis rather than
	 * _dis_dark. The bare icn_delete is 0x40f, icn_delete_dis is 0x410, and the first run holds
	 * _dark 0x187, _dark_dis 0x188, _howto 0x189, _light 0x18a and _light_dis 0x18b. Building a
	 * name from a fixed suffix pattern finds no field for one of the two orders.
	 */
	public static final int icn_delete                                     = 0x7f02040f;
	public static final int icn_delete_dark                                = 0x7f020187;
	public static final int icn_delete_dark_dis                            = 0x7f020188;
	public static final int icn_delete_dis                                 = 0x7f020410;
	public static final int icn_delete_howto                               = 0x7f020189;
	public static final int icn_delete_light                               = 0x7f02018a;
	public static final int icn_delete_light_dis                           = 0x7f02018b;
	/**
	 * The dictionary icon trio splits across runs: bare 0x3f1, dark 0x18c, light 0x18d.
	 */
	public static final int icn_dictionary                                 = 0x7f0203f1;
	public static final int icn_dictionary_dark                            = 0x7f02018c;
	public static final int icn_dictionary_light                           = 0x7f02018d;
	/**
	 * The direction trio splits the same way: bare 0x3f4, dark 0x18e, light 0x18f.
	 */
	public static final int icn_direction                                  = 0x7f0203f4;
	public static final int icn_direction_dark                             = 0x7f02018e;
	public static final int icn_direction_light                            = 0x7f02018f;
	/**
	 * icn_done has only dark and light forms (0x190, 0x191). The six icn_edit_ forms that follow
	 * (0x192 to 0x197) include _gray and _howto besides the theme and _dis variants, all in the
	 * first run.
	 */
	public static final int icn_done_dark                                  = 0x7f020190;
	public static final int icn_done_light                                 = 0x7f020191;
	public static final int icn_edit_dark                                  = 0x7f020192;
	public static final int icn_edit_dark_dis                              = 0x7f020193;
	public static final int icn_edit_gray                                  = 0x7f020194;
	public static final int icn_edit_howto                                 = 0x7f020195;
	public static final int icn_edit_light                                 = 0x7f020196;
	public static final int icn_edit_light_dis                             = 0x7f020197;
	/**
	 * Favourites trio: bare 0x3f2, dark 0x198, light 0x199.
	 */
	public static final int icn_favorites                                  = 0x7f0203f2;
	public static final int icn_favorites_dark                             = 0x7f020198;
	public static final int icn_favorites_light                            = 0x7f020199;
	/**
	 * The flashcard add and remove icons each split as bare in the second run (0x3fb, 0x3fc) and
	 * dark/light in the first (0x19a to 0x19d).
	 */
	public static final int icn_flashcard_add                              = 0x7f0203fb;
	public static final int icn_flashcard_add_dark                         = 0x7f02019a;
	public static final int icn_flashcard_add_light                        = 0x7f02019b;
	public static final int icn_flashcard_remove                           = 0x7f0203fc;
	public static final int icn_flashcard_remove_dark                      = 0x7f02019c;
	public static final int icn_flashcard_remove_light                     = 0x7f02019d;
	/**
	 * The three gray icons take 0x19e to 0x1a0. icn_gray_folder precedes icn_gray_folder_root as
	 * its prefix.
	 */
	public static final int icn_gray_arrow_right                           = 0x7f02019e;
	public static final int icn_gray_folder                                = 0x7f02019f;
	public static final int icn_gray_folder_root                           = 0x7f0201a0;
	/**
	 * The hideblock icons take four forms each. The second run numbers expand before collapse
	 * (icn_hideblock_expand 0x3ff, collapse 0x400, expand_tablet 0x401, collapse_tablet 0x402).
	 * The first run lists collapse before expand by name (collapse_dark 0x1a1, collapse_light
	 * 0x1a2, expand_dark 0x1a3, expand_light 0x1a4).
	 */
	public static final int icn_hideblock_collapse                         = 0x7f020400;
	public static final int icn_hideblock_collapse_dark                    = 0x7f0201a1;
	public static final int icn_hideblock_collapse_light                   = 0x7f0201a2;
	public static final int icn_hideblock_collapse_tablet                  = 0x7f020402;
	public static final int icn_hideblock_expand                           = 0x7f0203ff;
	public static final int icn_hideblock_expand_dark                      = 0x7f0201a3;
	public static final int icn_hideblock_expand_light                     = 0x7f0201a4;
	public static final int icn_hideblock_expand_tablet                    = 0x7f020401;
	/**
	 * The history icons cover nine first-run entries, 0x1a5 to 0x1ae, and five second-run entries,
	 * 0x3f3 and 0x3f5 to 0x3f8. icn_history_dark (0x1a9) sits between bck_light (0x1a8) and
	 * fwd_dark (0x1aa) because "icn_history_d" sorts after "_b" and before "_f".
	 */
	public static final int icn_history                                    = 0x7f0203f3;
	public static final int icn_history_bck                                = 0x7f0203f5;
	public static final int icn_history_bck_dark                           = 0x7f0201a5;
	public static final int icn_history_bck_dis                            = 0x7f0203f6;
	public static final int icn_history_bck_dis_dark                       = 0x7f0201a6;
	public static final int icn_history_bck_dis_light                      = 0x7f0201a7;
	public static final int icn_history_bck_light                          = 0x7f0201a8;
	public static final int icn_history_dark                               = 0x7f0201a9;
	public static final int icn_history_fwd                                = 0x7f0203f7;
	public static final int icn_history_fwd_dark                           = 0x7f0201aa;
	public static final int icn_history_fwd_dis                            = 0x7f0203f8;
	public static final int icn_history_fwd_dis_dark                       = 0x7f0201ab;
	public static final int icn_history_fwd_dis_light                      = 0x7f0201ac;
	public static final int icn_history_fwd_light                          = 0x7f0201ad;
	public static final int icn_history_light                              = 0x7f0201ae;
	/**
	 * The two info icons and four input icons take 0x1af to 0x1b4, all in the first run with no
	 * dark/light split.
	 */
	public static final int icn_info                                       = 0x7f0201af;
	public static final int icn_info_24dp                                  = 0x7f0201b0;
	public static final int icn_input_buf                                  = 0x7f0201b1;
	public static final int icn_input_goggles                              = 0x7f0201b2;
	public static final int icn_input_pen                                  = 0x7f0201b3;
	public static final int icn_input_voice                                = 0x7f0201b4;
	/**
	 * The morpho trio is bare 0x3fd, dark 0x1b5, light 0x1b6. The related icn_toolbar_morpho takes
	 * the next second-run entry, 0x3fe.
	 */
	public static final int icn_morpho                                     = 0x7f0203fd;
	public static final int icn_morpho_dark                                = 0x7f0201b5;
	public static final int icn_morpho_light                               = 0x7f0201b6;
	/**
	 * The pronunciation icon has a bare second-run entry (0x3e9) and only a _light form (0x1b7);
	 * this class has no icn_pract_pron_dark field.
	 */
	public static final int icn_pract_pron                                 = 0x7f0203e9;
	public static final int icn_pract_pron_light                           = 0x7f0201b7;
	/**
	 * The search icons interleave both runs. The second run holds active_tablet 0x3ec, close
	 * 0x3ef, handheld 0x3ea, in_next 0x3ee, in_prev 0x3ed and tablet 0x3eb, numbered in the order
	 * handheld, tablet, active_tablet, in_prev, in_next, close. The mode icons anagram, fts,
	 * headword, similar and wildcard each come as plain/_sel pairs in the first run, for example
	 * anagram 0x1b8 and anagram_sel 0x1b9.
	 */
	public static final int icn_search_active_tablet                       = 0x7f0203ec;
	public static final int icn_search_anagram                             = 0x7f0201b8;
	public static final int icn_search_anagram_sel                         = 0x7f0201b9;
	public static final int icn_search_close                               = 0x7f0203ef;
	public static final int icn_search_close_dark                          = 0x7f0201ba;
	public static final int icn_search_close_light                         = 0x7f0201bb;
	/**
	 * icn_search_dark (0x1bc) and icn_search_light (0x1c5) are nine entries apart, because the
	 * fts, headword and in_ names sort between "d" and "l".
	 */
	public static final int icn_search_dark                                = 0x7f0201bc;
	public static final int icn_search_fts                                 = 0x7f0201bd;
	public static final int icn_search_fts_sel                             = 0x7f0201be;
	public static final int icn_search_handheld                            = 0x7f0203ea;
	public static final int icn_search_headword                            = 0x7f0201bf;
	public static final int icn_search_headword_sel                        = 0x7f0201c0;
	public static final int icn_search_in_next                             = 0x7f0203ee;
	public static final int icn_search_in_next_dark                        = 0x7f0201c1;
	public static final int icn_search_in_next_light                       = 0x7f0201c2;
	public static final int icn_search_in_prev                             = 0x7f0203ed;
	public static final int icn_search_in_prev_dark                        = 0x7f0201c3;
	public static final int icn_search_in_prev_light                       = 0x7f0201c4;
	public static final int icn_search_light                               = 0x7f0201c5;
	public static final int icn_search_similar                             = 0x7f0201c6;
	public static final int icn_search_similar_sel                         = 0x7f0201c7;
	public static final int icn_search_tablet                              = 0x7f0203eb;
	public static final int icn_search_wildcard                            = 0x7f0201c8;
	public static final int icn_search_wildcard_sel                        = 0x7f0201c9;
	/**
	 * The select-all action bar icon is a single first-run entry at 0x1ca, unrelated by number to
	 * ic_action_select_all at 0x411.
	 */
	public static final int icn_select_all_action_bar                      = 0x7f0201ca;
	/**
	 * The share-to-app trio is bare 0x413, dark 0x1cb, light 0x1cc.
	 */
	public static final int icn_share_go_to_app                            = 0x7f020413;
	public static final int icn_share_go_to_app_dark                       = 0x7f0201cb;
	public static final int icn_share_go_to_app_light                      = 0x7f0201cc;
	/**
	 * The shortcut icons have four first-run forms, 0x1cd to 0x1d0, using the _dark_dis spelling.
	 * The bare shortcut image is action_mode_shortcut at 0x409.
	 */
	public static final int icn_shortcut_dark                              = 0x7f0201cd;
	public static final int icn_shortcut_dark_dis                          = 0x7f0201ce;
	public static final int icn_shortcut_light                             = 0x7f0201cf;
	public static final int icn_shortcut_light_dis                         = 0x7f0201d0;
	/**
	 * The sound trio is bare 0x403, dark 0x1d1, light 0x1d2.
	 */
	public static final int icn_sound                                      = 0x7f020403;
	public static final int icn_sound_dark                                 = 0x7f0201d1;
	public static final int icn_sound_light                                = 0x7f0201d2;
	/**
	 * All four switchblock forms are second-run entries, numbered expand 0x404, collapse 0x405,
	 * expand_tablet 0x406, collapse_tablet 0x407. The lines list collapse first, so line order
	 * again differs from numeric order.
	 */
	public static final int icn_switchblock_collapse                       = 0x7f020405;
	public static final int icn_switchblock_collapse_tablet                = 0x7f020407;
	public static final int icn_switchblock_expand                         = 0x7f020404;
	public static final int icn_switchblock_expand_tablet                  = 0x7f020406;
	public static final int icn_tablet_mark_all_flashcards_24dp            = 0x7f0201d3;
	/**
	 * The twelve icn_tb_ images take 0x1d4 to 0x1df in name order. Each is distinct from the
	 * similarly named icn_toolbar_ entries, for example icn_tb_add_favorites 0x1d4 against
	 * icn_toolbar_add_favorites 0x41b.
	 */
	public static final int icn_tb_add_favorites                           = 0x7f0201d4;
	public static final int icn_tb_add_favorites_already                   = 0x7f0201d5;
	public static final int icn_tb_article_bg                              = 0x7f0201d6;
	public static final int icn_tb_flashcard_add                           = 0x7f0201d7;
	public static final int icn_tb_flashcard_remove                        = 0x7f0201d8;
	public static final int icn_tb_hideblock_collapse                      = 0x7f0201d9;
	public static final int icn_tb_hideblock_expand                        = 0x7f0201da;
	public static final int icn_tb_morpho                                  = 0x7f0201db;
	public static final int icn_tb_pract_pron                              = 0x7f0201dc;
	public static final int icn_tb_search                                  = 0x7f0201dd;
	public static final int icn_tb_search_active                           = 0x7f0201de;
	public static final int icn_tb_voice                                   = 0x7f0201df;
	/**
	 * The first four icn_toolbar_ entries are consecutive second-run values, 0x41b to 0x41e.
	 * icn_toolbar_morpho on the last line of the group is 0x3fe, far below them.
	 */
	public static final int icn_toolbar_add_favorites                      = 0x7f02041b;
	public static final int icn_toolbar_add_favorites_already              = 0x7f02041c;
	public static final int icn_toolbar_flashcard_add                      = 0x7f02041d;
	public static final int icn_toolbar_flashcard_remove                   = 0x7f02041e;
	public static final int icn_toolbar_morpho                             = 0x7f0203fe;
	/**
	 * The first run resumes at 0x1e0 after icn_tb_voice at 0x1df, and the second-run icn_toolbar_
	 * lines in between take none of these numbers.
	 */
	public static final int icn_trash_can                                  = 0x7f0201e0;
	public static final int icn_triangle                                   = 0x7f0201e1;
	/**
	 * icon (0x1e2) sorts before icon_lock (0x1e3) as its prefix. icon_lock is a separate entry
	 * from lock at 0x1f7.
	 */
	public static final int icon                                           = 0x7f0201e2;
	public static final int icon_lock                                      = 0x7f0201e3;
	public static final int icon_toast                                     = 0x7f0201e4;
	public static final int id                                             = 0x7f0201e5;
	public static final int is                                             = 0x7f0201e6;
	public static final int it                                             = 0x7f0201e7;
	/**
	 * The nine ivs_ images take 0x1e8 to 0x1f0. The login and password fields each have a bare,
	 * _sel and _unsel form, bare first.
	 */
	public static final int ivs_btn                                        = 0x7f0201e8;
	public static final int ivs_edit_cursor                                = 0x7f0201e9;
	public static final int ivs_edit_error                                 = 0x7f0201ea;
	public static final int ivs_edit_login                                 = 0x7f0201eb;
	public static final int ivs_edit_login_sel                             = 0x7f0201ec;
	public static final int ivs_edit_login_unsel                           = 0x7f0201ed;
	public static final int ivs_edit_password                              = 0x7f0201ee;
	public static final int ivs_edit_password_sel                          = 0x7f0201ef;
	public static final int ivs_edit_password_unsel                        = 0x7f0201f0;
	public static final int ja                                             = 0x7f0201f1;
	public static final int ko                                             = 0x7f0201f2;
	public static final int la                                             = 0x7f0201f3;
	public static final int line_android_1                                 = 0x7f0201f4;
	/**
	 * list_divider is a second-run entry at 0x424. It is separate from
	 * abc_list_divider_holo_dark/light (0x02e, 0x02f) and abc_list_divider_mtrl_alpha (0x43b).
	 */
	public static final int list_divider                                   = 0x7f020424;
	/**
	 * list_item_interactive (0x420) and list_subitem_interactive (0x421) are second-run entries.
	 * The two list_sub_words_ lines between them are first-run entries at 0x1f5 and 0x1f6 and sort
	 * first because "list_sub_" has '_' where "list_subi" has 'i'.
	 */
	public static final int list_item_interactive                          = 0x7f020420;
	public static final int list_sub_words_item_collapse                   = 0x7f0201f5;
	public static final int list_sub_words_item_expand                     = 0x7f0201f6;
	public static final int list_subitem_interactive                       = 0x7f020421;
	public static final int lock                                           = 0x7f0201f7;
	public static final int lt                                             = 0x7f0201f8;
	public static final int lv                                             = 0x7f0201f9;
	public static final int manage_base_bg                                 = 0x7f0201fa;
	/**
	 * Five mbutton_ triples take 0x1fb to 0x209, each as bare, _def, _sel. For example,
	 * mbutton_run is 0x207, mbutton_run_def 0x208 and mbutton_run_sel 0x209. Within a triple the
	 * bare name is always lowest.
	 */
	public static final int mbutton_demo_price                             = 0x7f0201fb;
	public static final int mbutton_demo_price_def                         = 0x7f0201fc;
	public static final int mbutton_demo_price_sel                         = 0x7f0201fd;
	public static final int mbutton_demo_restore                           = 0x7f0201fe;
	public static final int mbutton_demo_restore_def                       = 0x7f0201ff;
	public static final int mbutton_demo_restore_sel                       = 0x7f020200;
	public static final int mbutton_exit                                   = 0x7f020201;
	public static final int mbutton_exit_def                               = 0x7f020202;
	public static final int mbutton_exit_sel                               = 0x7f020203;
	public static final int mbutton_price                                  = 0x7f020204;
	public static final int mbutton_price_def                              = 0x7f020205;
	public static final int mbutton_price_sel                              = 0x7f020206;
	public static final int mbutton_run                                    = 0x7f020207;
	public static final int mbutton_run_def                                = 0x7f020208;
	public static final int mbutton_run_sel                                = 0x7f020209;
	/**
	 * The catalog images take 0x20a to 0x20e. item_menu has only _def and _sel, while lang_bg has
	 * bare, _def and _sel.
	 */
	public static final int mcatalog_item_menu_def                         = 0x7f02020a;
	public static final int mcatalog_item_menu_sel                         = 0x7f02020b;
	public static final int mcatalog_lang_bg                               = 0x7f02020c;
	public static final int mcatalog_lang_bg_def                           = 0x7f02020d;
	public static final int mcatalog_lang_bg_sel                           = 0x7f02020e;
	public static final int mdiscount_bg                                   = 0x7f02020f;
	/**
	 * The memory card images take 0x210 to 0x216. memory_card_2_back leads the group because the
	 * digit '2' (0x32) sorts before 'b'.
	 */
	public static final int memory_card_2_back                             = 0x7f020210;
	public static final int memory_card_2_back_transparent                 = 0x7f020211;
	public static final int memory_card_2_front                            = 0x7f020212;
	public static final int memory_card_back                               = 0x7f020213;
	public static final int memory_card_back_texture_tile                  = 0x7f020214;
	public static final int memory_card_back_tile                          = 0x7f020215;
	public static final int memory_card_front                              = 0x7f020216;
	/**
	 * The seven micon_button_ images take 0x217 to 0x21d. buy precedes buy_demo as its prefix.
	 */
	public static final int micon_button_buy                               = 0x7f020217;
	public static final int micon_button_buy_demo                          = 0x7f020218;
	public static final int micon_button_dict                              = 0x7f020219;
	public static final int micon_button_pause                             = 0x7f02021a;
	public static final int micon_button_run                               = 0x7f02021b;
	public static final int micon_button_sound                             = 0x7f02021c;
	public static final int micon_button_try                               = 0x7f02021d;
	public static final int mini_fab_background                            = 0x7f02021e;
	public static final int mini_fab_shadow                                = 0x7f02021f;
	public static final int mitem_bg_lightgrey                             = 0x7f020220;
	/**
	 * The mode_ icons come in plain/_black pairs at 0x221 to 0x226, one pair each for about, card
	 * and settings.
	 */
	public static final int mode_about                                     = 0x7f020221;
	public static final int mode_about_black                               = 0x7f020222;
	public static final int mode_card                                      = 0x7f020223;
	public static final int mode_card_black                                = 0x7f020224;
	public static final int mode_settings                                  = 0x7f020225;
	public static final int mode_settings_black                            = 0x7f020226;
	public static final int morpho                                         = 0x7f020227;
	public static final int mpromo_bg                                      = 0x7f020228;
	public static final int ms                                             = 0x7f020229;
	/**
	 * The four new_game_ states are ordered dark, disable, green, light at 0x22a to 0x22d.
	 */
	public static final int new_game_dark                                  = 0x7f02022a;
	public static final int new_game_disable                               = 0x7f02022b;
	public static final int new_game_green                                 = 0x7f02022c;
	public static final int new_game_light                                 = 0x7f02022d;
	public static final int next                                           = 0x7f02022e;
	public static final int next_button                                    = 0x7f02022f;
	public static final int nl                                             = 0x7f020230;
	public static final int no                                             = 0x7f020231;
	/**
	 * The noanswer_ group mirrors correct_: four _item shapes at 0x232 to 0x235, then four _to_
	 * forms at 0x236 to 0x239.
	 */
	public static final int noanswer_center_item                           = 0x7f020232;
	public static final int noanswer_first_item                            = 0x7f020233;
	public static final int noanswer_last_item                             = 0x7f020234;
	public static final int noanswer_single_item                           = 0x7f020235;
	public static final int noanswer_to_correct                            = 0x7f020236;
	public static final int noanswer_to_current                            = 0x7f020237;
	public static final int noanswer_to_noanswer                           = 0x7f020238;
	public static final int noanswer_to_wrong                              = 0x7f020239;
	/**
	 * The five percent background colours take 0x23a to 0x23e in colour-name order: blue, gray,
	 * green, orange, red.
	 */
	public static final int percent_bg_blue                                = 0x7f02023a;
	public static final int percent_bg_gray                                = 0x7f02023b;
	public static final int percent_bg_green                               = 0x7f02023c;
	public static final int percent_bg_orange                              = 0x7f02023d;
	public static final int percent_bg_red                                 = 0x7f02023e;
	public static final int pl                                             = 0x7f02023f;
	/**
	 * The product_ block spans 0x240 to 0x356, 279 entries. Their numeric suffixes are sorted as
	 * text, not as numbers, and gaps in the suffixes leave no gaps in the ids.
	 */
	public static final int product_10022                                  = 0x7f020240;
	public static final int product_10023                                  = 0x7f020241;
	public static final int product_10024                                  = 0x7f020242;
	public static final int product_10025                                  = 0x7f020243;
	public static final int product_10026                                  = 0x7f020244;
	public static final int product_10027                                  = 0x7f020245;
	public static final int product_10028                                  = 0x7f020246;
	public static final int product_10029                                  = 0x7f020247;
	public static final int product_10030                                  = 0x7f020248;
	public static final int product_10031                                  = 0x7f020249;
	public static final int product_10032                                  = 0x7f02024a;
	public static final int product_10034                                  = 0x7f02024b;
	public static final int product_10035                                  = 0x7f02024c;
	public static final int product_10036                                  = 0x7f02024d;
	public static final int product_10037                                  = 0x7f02024e;
	public static final int product_10038                                  = 0x7f02024f;
	public static final int product_10041                                  = 0x7f020250;
	public static final int product_10042                                  = 0x7f020251;
	public static final int product_10043                                  = 0x7f020252;
	public static final int product_10044                                  = 0x7f020253;
	public static final int product_10045                                  = 0x7f020254;
	public static final int product_10283                                  = 0x7f020255;
	public static final int product_10284                                  = 0x7f020256;
	public static final int product_10285                                  = 0x7f020257;
	public static final int product_10286                                  = 0x7f020258;
	public static final int product_10287                                  = 0x7f020259;
	public static final int product_10288                                  = 0x7f02025a;
	public static final int product_10289                                  = 0x7f02025b;
	public static final int product_10290                                  = 0x7f02025c;
	public static final int product_10291                                  = 0x7f02025d;
	public static final int product_10292                                  = 0x7f02025e;
	public static final int product_10293                                  = 0x7f02025f;
	public static final int product_10294                                  = 0x7f020260;
	public static final int product_10295                                  = 0x7f020261;
	public static final int product_10296                                  = 0x7f020262;
	public static final int product_10297                                  = 0x7f020263;
	public static final int product_10298                                  = 0x7f020264;
	public static final int product_10299                                  = 0x7f020265;
	public static final int product_10300                                  = 0x7f020266;
	public static final int product_10301                                  = 0x7f020267;
	public static final int product_10302                                  = 0x7f020268;
	public static final int product_10303                                  = 0x7f020269;
	public static final int product_10304                                  = 0x7f02026a;
	public static final int product_10305                                  = 0x7f02026b;
	public static final int product_10306                                  = 0x7f02026c;
	public static final int product_10307                                  = 0x7f02026d;
	public static final int product_10308                                  = 0x7f02026e;
	public static final int product_10309                                  = 0x7f02026f;
	public static final int product_10310                                  = 0x7f020270;
	public static final int product_10311                                  = 0x7f020271;
	public static final int product_10312                                  = 0x7f020272;
	public static final int product_10313                                  = 0x7f020273;
	public static final int product_10314                                  = 0x7f020274;
	public static final int product_10315                                  = 0x7f020275;
	public static final int product_10316                                  = 0x7f020276;
	public static final int product_10317                                  = 0x7f020277;
	public static final int product_10318                                  = 0x7f020278;
	public static final int product_10319                                  = 0x7f020279;
	public static final int product_10320                                  = 0x7f02027a;
	public static final int product_10321                                  = 0x7f02027b;
	public static final int product_10322                                  = 0x7f02027c;
	public static final int product_10323                                  = 0x7f02027d;
	public static final int product_10324                                  = 0x7f02027e;
	public static final int product_10325                                  = 0x7f02027f;
	public static final int product_10326                                  = 0x7f020280;
	public static final int product_10327                                  = 0x7f020281;
	public static final int product_10328                                  = 0x7f020282;
	public static final int product_10329                                  = 0x7f020283;
	public static final int product_10330                                  = 0x7f020284;
	public static final int product_10331                                  = 0x7f020285;
	public static final int product_10332                                  = 0x7f020286;
	public static final int product_10333                                  = 0x7f020287;
	public static final int product_10334                                  = 0x7f020288;
	/**
	 * This shows the gap rule. product_10334 is 0x288 and product_10472 is 0x289, so a suffix jump
	 * of 138 is still a step of one in the id.
	 */
	public static final int product_10472                                  = 0x7f020289;
	public static final int product_10475                                  = 0x7f02028a;
	public static final int product_10674                                  = 0x7f02028b;
	public static final int product_10677                                  = 0x7f02028c;
	public static final int product_10680                                  = 0x7f02028d;
	public static final int product_10909                                  = 0x7f02028e;
	public static final int product_11062                                  = 0x7f02028f;
	public static final int product_11063                                  = 0x7f020290;
	public static final int product_11064                                  = 0x7f020291;
	public static final int product_11065                                  = 0x7f020292;
	public static final int product_11066                                  = 0x7f020293;
	public static final int product_11067                                  = 0x7f020294;
	public static final int product_11068                                  = 0x7f020295;
	public static final int product_11069                                  = 0x7f020296;
	public static final int product_11070                                  = 0x7f020297;
	public static final int product_11263                                  = 0x7f020298;
	public static final int product_11266                                  = 0x7f020299;
	public static final int product_11269                                  = 0x7f02029a;
	public static final int product_11272                                  = 0x7f02029b;
	public static final int product_11275                                  = 0x7f02029c;
	public static final int product_11278                                  = 0x7f02029d;
	public static final int product_11281                                  = 0x7f02029e;
	public static final int product_11284                                  = 0x7f02029f;
	public static final int product_11287                                  = 0x7f0202a0;
	public static final int product_11290                                  = 0x7f0202a1;
	public static final int product_11293                                  = 0x7f0202a2;
	public static final int product_11442                                  = 0x7f0202a3;
	public static final int product_11444                                  = 0x7f0202a4;
	public static final int product_11446                                  = 0x7f0202a5;
	public static final int product_11448                                  = 0x7f0202a6;
	public static final int product_11450                                  = 0x7f0202a7;
	public static final int product_11452                                  = 0x7f0202a8;
	public static final int product_11455                                  = 0x7f0202a9;
	public static final int product_11457                                  = 0x7f0202aa;
	public static final int product_11459                                  = 0x7f0202ab;
	public static final int product_11461                                  = 0x7f0202ac;
	public static final int product_11463                                  = 0x7f0202ad;
	public static final int product_11845                                  = 0x7f0202ae;
	public static final int product_11849                                  = 0x7f0202af;
	public static final int product_11885                                  = 0x7f0202b0;
	public static final int product_11892                                  = 0x7f0202b1;
	public static final int product_11946                                  = 0x7f0202b2;
	public static final int product_11950                                  = 0x7f0202b3;
	public static final int product_11954                                  = 0x7f0202b4;
	public static final int product_11958                                  = 0x7f0202b5;
	public static final int product_11962                                  = 0x7f0202b6;
	public static final int product_12008                                  = 0x7f0202b7;
	public static final int product_12016                                  = 0x7f0202b8;
	public static final int product_12022                                  = 0x7f0202b9;
	public static final int product_12028                                  = 0x7f0202ba;
	public static final int product_12034                                  = 0x7f0202bb;
	public static final int product_12040                                  = 0x7f0202bc;
	public static final int product_12054                                  = 0x7f0202bd;
	public static final int product_12055                                  = 0x7f0202be;
	public static final int product_12056                                  = 0x7f0202bf;
	public static final int product_12057                                  = 0x7f0202c0;
	public static final int product_12058                                  = 0x7f0202c1;
	public static final int product_12059                                  = 0x7f0202c2;
	public static final int product_12060                                  = 0x7f0202c3;
	public static final int product_12063                                  = 0x7f0202c4;
	public static final int product_12064                                  = 0x7f0202c5;
	public static final int product_12071                                  = 0x7f0202c6;
	public static final int product_12072                                  = 0x7f0202c7;
	public static final int product_12073                                  = 0x7f0202c8;
	public static final int product_12083                                  = 0x7f0202c9;
	public static final int product_12084                                  = 0x7f0202ca;
	public static final int product_12085                                  = 0x7f0202cb;
	public static final int product_12086                                  = 0x7f0202cc;
	public static final int product_12093                                  = 0x7f0202cd;
	public static final int product_12094                                  = 0x7f0202ce;
	public static final int product_12095                                  = 0x7f0202cf;
	public static final int product_12096                                  = 0x7f0202d0;
	public static final int product_12107                                  = 0x7f0202d1;
	public static final int product_12108                                  = 0x7f0202d2;
	public static final int product_12111                                  = 0x7f0202d3;
	public static final int product_12114                                  = 0x7f0202d4;
	public static final int product_12117                                  = 0x7f0202d5;
	public static final int product_12122                                  = 0x7f0202d6;
	public static final int product_12158                                  = 0x7f0202d7;
	public static final int product_12162                                  = 0x7f0202d8;
	public static final int product_12166                                  = 0x7f0202d9;
	public static final int product_12170                                  = 0x7f0202da;
	public static final int product_12175                                  = 0x7f0202db;
	public static final int product_12472                                  = 0x7f0202dc;
	public static final int product_12474                                  = 0x7f0202dd;
	public static final int product_12526                                  = 0x7f0202de;
	public static final int product_12713                                  = 0x7f0202df;
	public static final int product_12716                                  = 0x7f0202e0;
	public static final int product_12719                                  = 0x7f0202e1;
	public static final int product_12829                                  = 0x7f0202e2;
	/**
	 * Text sorting moves the four-digit suffixes after all the five-digit ones. product_12829 is
	 * 0x2e2 and product_4048 is 0x2e3, because '1' sorts before '4'. Ordering products by this id
	 * does not order them by suffix value.
	 */
	public static final int product_4048                                   = 0x7f0202e3;
	public static final int product_4050                                   = 0x7f0202e4;
	public static final int product_4052                                   = 0x7f0202e5;
	public static final int product_4053                                   = 0x7f0202e6;
	public static final int product_4054                                   = 0x7f0202e7;
	public static final int product_4055                                   = 0x7f0202e8;
	public static final int product_4056                                   = 0x7f0202e9;
	public static final int product_4058                                   = 0x7f0202ea;
	public static final int product_4059                                   = 0x7f0202eb;
	public static final int product_4060                                   = 0x7f0202ec;
	public static final int product_4061                                   = 0x7f0202ed;
	public static final int product_4062                                   = 0x7f0202ee;
	public static final int product_4063                                   = 0x7f0202ef;
	public static final int product_4064                                   = 0x7f0202f0;
	public static final int product_4065                                   = 0x7f0202f1;
	public static final int product_4066                                   = 0x7f0202f2;
	public static final int product_4067                                   = 0x7f0202f3;
	public static final int product_4068                                   = 0x7f0202f4;
	public static final int product_4069                                   = 0x7f0202f5;
	public static final int product_4070                                   = 0x7f0202f6;
	public static final int product_4071                                   = 0x7f0202f7;
	public static final int product_4072                                   = 0x7f0202f8;
	public static final int product_4073                                   = 0x7f0202f9;
	public static final int product_4074                                   = 0x7f0202fa;
	public static final int product_4075                                   = 0x7f0202fb;
	public static final int product_4076                                   = 0x7f0202fc;
	public static final int product_4077                                   = 0x7f0202fd;
	public static final int product_4078                                   = 0x7f0202fe;
	public static final int product_4079                                   = 0x7f0202ff;
	public static final int product_4080                                   = 0x7f020300;
	public static final int product_4081                                   = 0x7f020301;
	public static final int product_4082                                   = 0x7f020302;
	public static final int product_4083                                   = 0x7f020303;
	public static final int product_4084                                   = 0x7f020304;
	public static final int product_4085                                   = 0x7f020305;
	public static final int product_4086                                   = 0x7f020306;
	public static final int product_4087                                   = 0x7f020307;
	public static final int product_4088                                   = 0x7f020308;
	public static final int product_4089                                   = 0x7f020309;
	public static final int product_4090                                   = 0x7f02030a;
	public static final int product_4091                                   = 0x7f02030b;
	public static final int product_4092                                   = 0x7f02030c;
	public static final int product_4093                                   = 0x7f02030d;
	public static final int product_4098                                   = 0x7f02030e;
	public static final int product_4099                                   = 0x7f02030f;
	public static final int product_4100                                   = 0x7f020310;
	public static final int product_4101                                   = 0x7f020311;
	public static final int product_4102                                   = 0x7f020312;
	public static final int product_4103                                   = 0x7f020313;
	public static final int product_4266                                   = 0x7f020314;
	public static final int product_4315                                   = 0x7f020315;
	public static final int product_4318                                   = 0x7f020316;
	public static final int product_4320                                   = 0x7f020317;
	public static final int product_4321                                   = 0x7f020318;
	public static final int product_4322                                   = 0x7f020319;
	public static final int product_4323                                   = 0x7f02031a;
	public static final int product_4324                                   = 0x7f02031b;
	public static final int product_4325                                   = 0x7f02031c;
	public static final int product_4345                                   = 0x7f02031d;
	public static final int product_4346                                   = 0x7f02031e;
	public static final int product_4623                                   = 0x7f02031f;
	public static final int product_4742                                   = 0x7f020320;
	public static final int product_4743                                   = 0x7f020321;
	public static final int product_4744                                   = 0x7f020322;
	public static final int product_4745                                   = 0x7f020323;
	public static final int product_4746                                   = 0x7f020324;
	public static final int product_4747                                   = 0x7f020325;
	public static final int product_4748                                   = 0x7f020326;
	public static final int product_4749                                   = 0x7f020327;
	public static final int product_4750                                   = 0x7f020328;
	public static final int product_4751                                   = 0x7f020329;
	public static final int product_4752                                   = 0x7f02032a;
	public static final int product_4754                                   = 0x7f02032b;
	public static final int product_4757                                   = 0x7f02032c;
	public static final int product_4758                                   = 0x7f02032d;
	public static final int product_4759                                   = 0x7f02032e;
	public static final int product_4760                                   = 0x7f02032f;
	public static final int product_4761                                   = 0x7f020330;
	public static final int product_4762                                   = 0x7f020331;
	public static final int product_4763                                   = 0x7f020332;
	public static final int product_4764                                   = 0x7f020333;
	public static final int product_4931                                   = 0x7f020334;
	public static final int product_5159                                   = 0x7f020335;
	public static final int product_5287                                   = 0x7f020336;
	public static final int product_5501                                   = 0x7f020337;
	public static final int product_5567                                   = 0x7f020338;
	public static final int product_5568                                   = 0x7f020339;
	public static final int product_5653                                   = 0x7f02033a;
	public static final int product_5654                                   = 0x7f02033b;
	public static final int product_5656                                   = 0x7f02033c;
	public static final int product_5657                                   = 0x7f02033d;
	public static final int product_5658                                   = 0x7f02033e;
	public static final int product_5659                                   = 0x7f02033f;
	public static final int product_5660                                   = 0x7f020340;
	public static final int product_5661                                   = 0x7f020341;
	/**
	 * The 7xxx, 8xxx and 9xxx suffixes continue the count at 0x342 through 0x356.
	 */
	public static final int product_7503                                   = 0x7f020342;
	public static final int product_7504                                   = 0x7f020343;
	public static final int product_7505                                   = 0x7f020344;
	public static final int product_7506                                   = 0x7f020345;
	public static final int product_8886                                   = 0x7f020346;
	public static final int product_8887                                   = 0x7f020347;
	public static final int product_8888                                   = 0x7f020348;
	public static final int product_8889                                   = 0x7f020349;
	public static final int product_8890                                   = 0x7f02034a;
	public static final int product_8891                                   = 0x7f02034b;
	public static final int product_8892                                   = 0x7f02034c;
	public static final int product_8893                                   = 0x7f02034d;
	public static final int product_8894                                   = 0x7f02034e;
	public static final int product_8895                                   = 0x7f02034f;
	public static final int product_8896                                   = 0x7f020350;
	public static final int product_8897                                   = 0x7f020351;
	public static final int product_8898                                   = 0x7f020352;
	public static final int product_9043                                   = 0x7f020353;
	public static final int product_9044                                   = 0x7f020354;
	public static final int product_9046                                   = 0x7f020355;
	public static final int product_9070                                   = 0x7f020356;
	/**
	 * The first run continues at 0x357 after the last product_ entry.
	 */
	public static final int pt                                             = 0x7f020357;
	/**
	 * The two puzzle icons take 0x358 and 0x359, plain first, then _light.
	 */
	public static final int puzzle_icon                                    = 0x7f020358;
	public static final int puzzle_icon_light                              = 0x7f020359;
	public static final int quickcontact_arrow_down                        = 0x7f02035a;
	public static final int quickcontact_arrow_up                          = 0x7f02035b;
	/**
	 * Four radio_btn_ forms take 0x35c to 0x35f, with radiobut_selector at 0x360 after them
	 * because "radio_" sorts before "radiob".
	 */
	public static final int radio_btn                                      = 0x7f02035c;
	public static final int radio_btn_off                                  = 0x7f02035d;
	public static final int radio_btn_off_disabled                         = 0x7f02035e;
	public static final int radio_btn_on                                   = 0x7f02035f;
	public static final int radiobut_selector                              = 0x7f020360;
	public static final int red_circle_marker                              = 0x7f020361;
	/**
	 * remove_from_fav is 0x362 and its counterpart add_to_fav is 0x05b. The pair shares no numeric
	 * relation.
	 */
	public static final int remove_from_fav                                = 0x7f020362;
	/**
	 * The replay sound trio takes 0x363 to 0x365 as plain, _hover, _pressed.
	 */
	public static final int replay_sound_btn                               = 0x7f020363;
	public static final int replay_sound_btn_hover                         = 0x7f020364;
	public static final int replay_sound_btn_pressed                       = 0x7f020365;
	/**
	 * restart_icon is a second-run entry at 0x415, between result_background's neighbours in the
	 * first run, replay_sound_btn_pressed 0x365 and result_background 0x366.
	 */
	public static final int restart_icon                                   = 0x7f020415;
	public static final int result_background                              = 0x7f020366;
	public static final int ro                                             = 0x7f020367;
	public static final int ru                                             = 0x7f020368;
	public static final int running_heads_arrow_next                       = 0x7f020369;
	public static final int running_heads_arrow_previous                   = 0x7f02036a;
	/**
	 * search_bar_background is 0x3e5, the first index of the second run, one above zh at 0x3e4,
	 * the highest first-run value.
	 */
	public static final int search_bar_background                          = 0x7f0203e5;
	public static final int search_edit_bg                                 = 0x7f02036b;
	public static final int selector_bg_lightgray                          = 0x7f02036c;
	public static final int selector_bread_crumbs_words_fragm              = 0x7f02036d;
	public static final int serial_edit_selector                           = 0x7f02036e;
	public static final int setting_subcategory                            = 0x7f02036f;
	public static final int setting_subcategory_enabled_false              = 0x7f020370;
	public static final int shape                                          = 0x7f020371;
	public static final int share_bottom_sheet_header                      = 0x7f020372;
	public static final int sk                                             = 0x7f020373;
	public static final int sl                                             = 0x7f020374;
	/**
	 * The slide and slidingup images take 0x375 to 0x37d. slidingup_handle (0x37a) and
	 * slidingup_handler (0x37b) are different entries differing by one trailing letter.
	 */
	public static final int slide_down_button                              = 0x7f020375;
	public static final int slide_up_button                                = 0x7f020376;
	public static final int slidingup_bg                                   = 0x7f020377;
	public static final int slidingup_bg_down                              = 0x7f020378;
	public static final int slidingup_bg_up                                = 0x7f020379;
	public static final int slidingup_handle                               = 0x7f02037a;
	public static final int slidingup_handler                              = 0x7f02037b;
	public static final int slidingup_shadow_above                         = 0x7f02037c;
	public static final int slidingup_shadow_below                         = 0x7f02037d;
	/**
	 * These eight evrivo_radio_ entries continue the numbers at 0x37e to 0x385, between
	 * slidingup_shadow_below (0x37d) and snake_cell_back_drawable (0x386). Their line position
	 * follows the values rather than the names. Each value must match what the packaged resource
	 * table lists under the same name.
	 */
	public static final int evrivo_radio_off_default                      = 0x7f02037e;
	public static final int evrivo_radio_off_disabled                     = 0x7f02037f;
	public static final int evrivo_radio_off_disabled_focused             = 0x7f020380;
	public static final int evrivo_radio_off_focused                      = 0x7f020381;
	public static final int evrivo_radio_on_default                       = 0x7f020382;
	public static final int evrivo_radio_on_disabled                      = 0x7f020383;
	public static final int evrivo_radio_on_disabled_focused              = 0x7f020384;
	public static final int evrivo_radio_on_focused                       = 0x7f020385;
	/**
	 * The snake_ images take 0x386 to 0x388, resuming name order after the evrivo_radio_ lines.
	 */
	public static final int snake_cell_back_drawable                       = 0x7f020386;
	public static final int snake_horizontal_connector_back_drawable       = 0x7f020387;
	public static final int snake_vertical_connector_back_drawable         = 0x7f020388;
	public static final int solution_button_bg_drawable                    = 0x7f020389;
	public static final int solution_mark_drawable                         = 0x7f02038a;
	/**
	 * The four sort icons each split across runs. The bare names are consecutive second-run
	 * entries, 0x417 to 0x41a (alph_asc, alph_desc, date_asc, date_desc), and each has dark/light
	 * first-run partners in 0x38b to 0x392.
	 */
	public static final int sort_alph_asc                                  = 0x7f020417;
	public static final int sort_alph_asc_dark                             = 0x7f02038b;
	public static final int sort_alph_asc_light                            = 0x7f02038c;
	public static final int sort_alph_desc                                 = 0x7f020418;
	public static final int sort_alph_desc_dark                            = 0x7f02038d;
	public static final int sort_alph_desc_light                           = 0x7f02038e;
	public static final int sort_date_asc                                  = 0x7f020419;
	public static final int sort_date_asc_dark                             = 0x7f02038f;
	public static final int sort_date_asc_light                            = 0x7f020390;
	public static final int sort_date_desc                                 = 0x7f02041a;
	public static final int sort_date_desc_dark                            = 0x7f020391;
	public static final int sort_date_desc_light                           = 0x7f020392;
	public static final int sound                                          = 0x7f020393;
	/**
	 * The four spell_game_ selectors take 0x394 to 0x397 and precede the spelling_ block because
	 * "spell_" sorts before "spelli".
	 */
	public static final int spell_game_colorselector                       = 0x7f020394;
	public static final int spell_game_nexticon_selector                   = 0x7f020395;
	public static final int spell_game_nextselector                        = 0x7f020396;
	public static final int spell_game_skipselector                        = 0x7f020397;
	/**
	 * The spelling_ block spans 0x398 to 0x3a3. The six flag images are in language-word order at
	 * 0x39a to 0x39f, and the add/remove icons each have a plain and a _tablet form.
	 */
	public static final int spelling_add                                   = 0x7f020398;
	public static final int spelling_add_tablet                            = 0x7f020399;
	public static final int spelling_flag_english                          = 0x7f02039a;
	public static final int spelling_flag_french                           = 0x7f02039b;
	public static final int spelling_flag_german                           = 0x7f02039c;
	public static final int spelling_flag_italian                          = 0x7f02039d;
	public static final int spelling_flag_russian                          = 0x7f02039e;
	public static final int spelling_flag_spanish                          = 0x7f02039f;
	public static final int spelling_game_replay_sound_button_drawable     = 0x7f0203a0;
	public static final int spelling_game_snd_icn                          = 0x7f0203a1;
	public static final int spelling_remove                                = 0x7f0203a2;
	public static final int spelling_remove_tablet                         = 0x7f0203a3;
	/**
	 * splash_drawable is the second-run entry 0x3e6, one above search_bar_background.
	 */
	public static final int splash_drawable                                = 0x7f0203e6;
	public static final int sr                                             = 0x7f0203a4;
	/**
	 * start_game_selector (0x3a5) and startgameselector (0x3a6) are separate entries. The
	 * underscore form sorts first because '_' is lower than 'g'.
	 */
	public static final int start_game_selector                            = 0x7f0203a5;
	public static final int startgameselector                              = 0x7f0203a6;
	/**
	 * The eight state_ images take 0x3a7 to 0x3ae in name order.
	 */
	public static final int state_all                                      = 0x7f0203a7;
	public static final int state_bestsellers                              = 0x7f0203a8;
	public static final int state_buyed                                    = 0x7f0203a9;
	public static final int state_discount                                 = 0x7f0203aa;
	public static final int state_green                                    = 0x7f0203ab;
	public static final int state_grey                                     = 0x7f0203ac;
	public static final int state_packs                                    = 0x7f0203ad;
	public static final int state_yellow                                   = 0x7f0203ae;
	public static final int statistics_selector                            = 0x7f0203af;
	/**
	 * The five storage_ images take 0x3b0 to 0x3b4. The bar pair is empty then full, and the
	 * background trio is bare, _selected, _unselected.
	 */
	public static final int storage_bar_empty                              = 0x7f0203b0;
	public static final int storage_bar_full                               = 0x7f0203b1;
	public static final int storage_bg                                     = 0x7f0203b2;
	public static final int storage_bg_selected                            = 0x7f0203b3;
	public static final int storage_bg_unselected                          = 0x7f0203b4;
	public static final int sv                                             = 0x7f0203b5;
	public static final int sym_keyboard_space                             = 0x7f0203b6;
	public static final int tablet_article_bg_full_xxhdpi                  = 0x7f0203b7;
	/**
	 * The four tag_ images take 0x3b8 to 0x3bb: bestseller, discount, frei, neu.
	 */
	public static final int tag_bestseller                                 = 0x7f0203b8;
	public static final int tag_discount                                   = 0x7f0203b9;
	public static final int tag_frei                                       = 0x7f0203ba;
	public static final int tag_neu                                        = 0x7f0203bb;
	public static final int tail_background                                = 0x7f0203bc;
	/**
	 * These two unprefixed text-field images (0x3bd, 0x3be) are separate from the abc_textfield_
	 * entries at both ends of the class.
	 */
	public static final int textfield_activated_holo_light                 = 0x7f0203bd;
	public static final int textfield_default_holo_light                   = 0x7f0203be;
	public static final int th                                             = 0x7f0203bf;
	public static final int tile_back                                      = 0x7f0203c0;
	public static final int timer_icn                                      = 0x7f0203c1;
	public static final int toast_canvas                                   = 0x7f0203c2;
	public static final int toast_frame                                    = 0x7f0203c3;
	public static final int tr                                             = 0x7f0203c4;
	/**
	 * The translation tab pair (0x3c6, 0x3c7) is separate from words_tab_text and
	 * words_tab_underline (0x3d7, 0x3d8).
	 */
	public static final int tram_view_bg                                   = 0x7f0203c5;
	public static final int translation_multiple_tab_text                  = 0x7f0203c6;
	public static final int translation_multiple_tab_underline             = 0x7f0203c7;
	public static final int transparent                                    = 0x7f0203c8;
	/**
	 * triangle_down (0x3c9) and triangle_up (0x3ca) are distinct from icn_triangle at 0x1e1.
	 */
	public static final int triangle_down                                  = 0x7f0203c9;
	public static final int triangle_up                                    = 0x7f0203ca;
	public static final int uk                                             = 0x7f0203cb;
	public static final int ur                                             = 0x7f0203cc;
	public static final int uz                                             = 0x7f0203cd;
	public static final int vi                                             = 0x7f0203ce;
	/**
	 * The word names sort as "word_", then "wordc", then "words", giving word_filter_icon 0x3cf,
	 * the wordcombination_ pair at 0x3d0 and 0x3d1, and the words_ block from 0x3d2.
	 */
	public static final int word_filter_icon                               = 0x7f0203cf;
	public static final int wordcombination_cell_back_drawable             = 0x7f0203d0;
	public static final int wordcombination_horizontal_connector_back_drawable = 0x7f0203d1;
	/**
	 * The words_ block runs from 0x3d2 to 0x3db. The grammatik and verben tab images each come as
	 * bare, _sel, _unsel triples, at 0x3d4 to 0x3d6 and 0x3d9 to 0x3db.
	 */
	public static final int words_edit_bg                                  = 0x7f0203d2;
	public static final int words_tab_bg                                   = 0x7f0203d3;
	public static final int words_tab_grammatik                            = 0x7f0203d4;
	public static final int words_tab_grammatik_sel                        = 0x7f0203d5;
	public static final int words_tab_grammatik_unsel                      = 0x7f0203d6;
	public static final int words_tab_text                                 = 0x7f0203d7;
	public static final int words_tab_underline                            = 0x7f0203d8;
	public static final int words_tab_verben                               = 0x7f0203d9;
	public static final int words_tab_verben_sel                           = 0x7f0203da;
	public static final int words_tab_verben_unsel                         = 0x7f0203db;
	/**
	 * The wrong_ group mirrors correct_ and noanswer_: four _item shapes at 0x3dc to 0x3df, then
	 * four _to_ forms at 0x3e0 to 0x3e3.
	 */
	public static final int wrong_center_item                              = 0x7f0203dc;
	public static final int wrong_first_item                               = 0x7f0203dd;
	public static final int wrong_last_item                                = 0x7f0203de;
	public static final int wrong_single_item                              = 0x7f0203df;
	public static final int wrong_to_correct                               = 0x7f0203e0;
	public static final int wrong_to_current                               = 0x7f0203e1;
	public static final int wrong_to_noanswer                              = 0x7f0203e2;
	public static final int wrong_to_wrong                                 = 0x7f0203e3;
	/**
	 * zh at 0x3e4 is the last line of name order and the highest value in the first run. Every
	 * larger index up to 0x426 belongs to a second-run line placed earlier in the class.
	 */
	public static final int zh                                             = 0x7f0203e4;
	/**
	 * Drawables appcompat 23.2.1 reads at run time that the table above lacks, at fresh entries
	 * after it (0x427 on), pinned to these values in the packaged resource table.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha                   = 0x7f020427;
	/**
	 * The check, colored and radio button images take 0x428 to 0x42a, one after another in name
	 * order from abc_ab_share_pack_mtrl_alpha at 0x427.
	 */
	public static final int abc_btn_check_material                         = 0x7f020428;
	public static final int abc_btn_colored_material                       = 0x7f020429;
	public static final int abc_btn_radio_material                         = 0x7f02042a;
	/**
	 * The three contextual action bar backgrounds take 0x42b to 0x42d. They are separate from the
	 * holo abc_cab_background_ entries at 0x012 to 0x015.
	 */
	public static final int abc_cab_background_internal_bg                 = 0x7f02042b;
	public static final int abc_cab_background_top_material                = 0x7f02042c;
	public static final int abc_cab_background_top_mtrl_alpha              = 0x7f02042d;
	/**
	 * abc_edit_text_material is 0x42e. Its neighbours sort by the character after "abc_e", and 'd'
	 * places it before the abc_ic_ entries.
	 */
	public static final int abc_edit_text_material                         = 0x7f02042e;
	/**
	 * Twelve abc_ic_ icons take 0x42f to 0x43a. Names ending _mtrl_am_alpha and _mtrl_alpha mix
	 * freely, in character order. Each is a separate entry from the holo icon of similar name in
	 * the first run; for example abc_ic_search_api_mtrl_alpha is 0x439 and
	 * abc_ic_search_api_holo_light is 0x029.
	 */
	public static final int abc_ic_ab_back_mtrl_am_alpha                   = 0x7f02042f;
	public static final int abc_ic_clear_mtrl_alpha                        = 0x7f020430;
	public static final int abc_ic_commit_search_api_mtrl_alpha            = 0x7f020431;
	public static final int abc_ic_go_search_api_mtrl_alpha                = 0x7f020432;
	/**
	 * The copy, cut, paste and select-all menu icons take 0x433, 0x434, 0x436 and 0x437. Only
	 * their sorted names put moreoverflow (0x435) between cut and paste.
	 */
	public static final int abc_ic_menu_copy_mtrl_am_alpha                 = 0x7f020433;
	public static final int abc_ic_menu_cut_mtrl_alpha                     = 0x7f020434;
	public static final int abc_ic_menu_moreoverflow_mtrl_alpha            = 0x7f020435;
	public static final int abc_ic_menu_paste_mtrl_am_alpha                = 0x7f020436;
	public static final int abc_ic_menu_selectall_mtrl_alpha               = 0x7f020437;
	public static final int abc_ic_menu_share_mtrl_alpha                   = 0x7f020438;
	public static final int abc_ic_search_api_mtrl_alpha                   = 0x7f020439;
	public static final int abc_ic_voice_search_api_mtrl_alpha             = 0x7f02043a;
	/**
	 * The divider, hardkey panel and popup background take 0x43b to 0x43d. The two _mtrl_mult
	 * names share a suffix but are unrelated entries.
	 */
	public static final int abc_list_divider_mtrl_alpha                    = 0x7f02043b;
	public static final int abc_menu_hardkey_panel_mtrl_mult               = 0x7f02043c;
	public static final int abc_popup_background_mtrl_mult                 = 0x7f02043d;
	/**
	 * The three rating bar images take 0x43e to 0x440 in the order full, indicator, small.
	 */
	public static final int abc_ratingbar_full_material                    = 0x7f02043e;
	public static final int abc_ratingbar_indicator_material               = 0x7f02043f;
	public static final int abc_ratingbar_small_material                   = 0x7f020440;
	/**
	 * The seekbar thumb (0x441) precedes the track (0x442) because 'h' sorts before 'r'.
	 */
	public static final int abc_seekbar_thumb_material                     = 0x7f020441;
	public static final int abc_seekbar_track_material                     = 0x7f020442;
	/**
	 * The two spinner entries take 0x443 and 0x444. abc_spinner_mtrl_am_alpha is separate from the
	 * ten holo abc_spinner_ab_ states at 0x040 to 0x049.
	 */
	public static final int abc_spinner_mtrl_am_alpha                      = 0x7f020443;
	public static final int abc_spinner_textfield_background_material      = 0x7f020444;
	/**
	 * The switch thumb (0x445) and track (0x446) follow the same thumb-then-track order as the
	 * seekbar pair.
	 */
	public static final int abc_switch_thumb_material                      = 0x7f020445;
	public static final int abc_switch_track_mtrl_alpha                    = 0x7f020446;
	/**
	 * The tab indicator (0x447) and text cursor (0x448) come next. The tab indicator is separate
	 * from abc_tab_indicator_ab_holo at 0x04a.
	 */
	public static final int abc_tab_indicator_material                     = 0x7f020447;
	public static final int abc_text_cursor_material                       = 0x7f020448;
	/**
	 * Five abc_textfield_ entries take 0x449 to 0x44d.
	 */
	public static final int abc_textfield_activated_mtrl_alpha             = 0x7f020449;
	public static final int abc_textfield_default_mtrl_alpha               = 0x7f02044a;
	public static final int abc_textfield_search_activated_mtrl_alpha      = 0x7f02044b;
	public static final int abc_textfield_search_default_mtrl_alpha        = 0x7f02044c;
	/**
	 * The last field holds the highest index in the class, 0x44d. That is entry 1101, and the full
	 * int is 2130838605 (0x7f020000 = 2130837504 plus 1101). No field uses a larger value.
	 */
	public static final int abc_textfield_search_material                  = 0x7f02044d;
}

package com.zenvano.mobilsube;

public final class R {
  public static final class drawable {
    public static int ahe_logo=0x7f080079;

    public static int ahe_logo_with_elevation=0x7f08007a;

    public static int ahe_white_with_vertical_text=0x7f08007b;

    public static int ahebluelogo=0x7f08007c;

    public static int ahelogo_blue=0x7f08007d;

    public static int ahewhitelogo=0x7f08007e;

    public static int anayorum=0x7f08007f;

    public static int badge_bg=0x7f080082;

    public static int balancedman=0x7f080083;

    public static int balancedmanresult=0x7f080084;

    public static int balancedwoman=0x7f080085;

    public static int balancedwomanresult=0x7f080086;

    public static int befas_fake_sadow=0x7f080087;

    public static int beh_item_bottom=0x7f080088;

    public static int beh_item_top=0x7f080089;

    public static int bes_marker_background=0x7f08008a;

    public static int bg_befas_selected_funds=0x7f08008b;

    public static int bg_blue=0x7f08008c;

    public static int bg_blue_24_radius=0x7f08008d;

    public static int bg_blue_radius=0x7f08008e;

    public static int bg_blue_radius_border=0x7f08008f;

    public static int bg_blue_radius_left=0x7f080090;

    public static int bg_blue_radius_right_left=0x7f080091;

    public static int bg_dark_gray_right_left_radius=0x7f080092;

    public static int bg_gray=0x7f080093;

    public static int bg_gray_right_left_radius=0x7f080094;

    public static int bg_green=0x7f080095;

    public static int bg_icon_bg=0x7f080096;

    public static int bg_light_blue=0x7f080097;

    public static int bg_light_blue_border_blue=0x7f080098;

    public static int bg_light_blue_border_gray=0x7f080099;

    public static int bg_light_blue_border_gray_radius=0x7f08009a;

    public static int bg_light_blue_radius=0x7f08009b;

    public static int bg_light_blue_radius_v2=0x7f08009c;

    public static int bg_light_blue_right_left_radius=0x7f08009d;

    public static int bg_light_green_border_green=0x7f08009e;

    public static int bg_login_activity_bottom_sheet=0x7f08009f;

    public static int bg_oval_green=0x7f0800a0;

    public static int bg_oval_trans=0x7f0800a1;

    public static int bg_oval_white_border_blue=0x7f0800a2;

    public static int bg_oval_white_border_gray=0x7f0800a3;

    public static int bg_progressbar=0x7f0800a4;

    public static int bg_progressbar_cc=0x7f0800a5;

    public static int bg_segment=0x7f0800a6;

    public static int bg_shadow=0x7f0800a7;

    public static int bg_tablayout=0x7f0800a8;

    public static int bg_title_usr=0x7f0800a9;

    public static int bg_trans=0x7f0800aa;

    public static int bg_transparent_radius_border=0x7f0800ab;

    public static int bg_white=0x7f0800ac;

    public static int bg_white_border_blue=0x7f0800ad;

    public static int bg_white_border_blue_4_radius=0x7f0800ae;

    public static int bg_white_border_blue_bottom=0x7f0800af;

    public static int bg_white_border_dashed_blue_radius=0x7f0800b0;

    public static int bg_white_border_dashed_green_radius=0x7f0800b1;

    public static int bg_white_border_gray=0x7f0800b2;

    public static int bg_white_border_gray_4_radius=0x7f0800b3;

    public static int bg_white_border_green_4_radius=0x7f0800b4;

    public static int bg_white_border_red=0x7f0800b5;

    public static int bg_white_border_red_4_radius=0x7f0800b6;

    public static int bg_white_border_white=0x7f0800b7;

    public static int bg_white_radius=0x7f0800b8;

    public static int bg_white_radius_transparent=0x7f0800b9;

    public static int bg_white_right_left_radius=0x7f0800ba;

    public static int blue_button_background=0x7f0800bb;

    public static int blue_button_bg=0x7f0800bc;

    public static int blue_button_fg=0x7f0800bd;

    public static int blue_gradient=0x7f0800be;

    public static int braveman=0x7f0800bf;

    public static int bravemanresult=0x7f0800c0;

    public static int bravewoman=0x7f0800c1;

    public static int bravewomanresult=0x7f0800c2;

    public static int button_bubble_forward=0x7f0800cb;

    public static int button_bubble_next=0x7f0800cc;

    public static int carefulman=0x7f0800cd;

    public static int carefulmanresult=0x7f0800ce;

    public static int carefulwoman=0x7f0800cf;

    public static int carefulwomanresult=0x7f0800d0;

    public static int cautiousman=0x7f0800d1;

    public static int cautiousmanresult=0x7f0800d2;

    public static int cautiouswoman=0x7f0800d3;

    public static int cautiouswomanresult=0x7f0800d4;

    public static int chart_blue_gradient=0x7f0800d5;

    public static int chart_red_gradient=0x7f0800d6;

    public static int chart_white_gradient=0x7f0800d7;

    public static int chatbuble=0x7f0800d8;

    public static int chattriangle=0x7f0800d9;

    public static int checkbox_bg=0x7f0800da;

    public static int checkbox_check_background=0x7f0800db;

    public static int checkbox_custom=0x7f0800dc;

    public static int checkbox_uncheck_background=0x7f0800dd;

    public static int checked=0x7f0800de;

    public static int chip=0x7f0800df;

    public static int circle_shape=0x7f0800e1;

    public static int circle_shape_green=0x7f0800e2;

    public static int circular_progress_bar=0x7f0800e4;

    public static int custom_progress_primary=0x7f0800f8;

    public static int custom_progressbar=0x7f0800f9;

    public static int custom_thumb=0x7f0800fa;

    public static int custom_track=0x7f0800fb;

    public static int customer_card_background=0x7f0800fc;

    public static int dash_tab_background_selected=0x7f0800fd;

    public static int dash_tab_background_unselected=0x7f0800fe;

    public static int dash_tab_color_selector=0x7f0800ff;

    public static int default_pager_dot=0x7f080100;

    public static int dialog_background=0x7f08010a;

    public static int dialog_head=0x7f08010b;

    public static int emoji_1_active=0x7f08010d;

    public static int emoji_1_inactive=0x7f08010e;

    public static int emoji_2_active=0x7f08010f;

    public static int emoji_2_inactive=0x7f080110;

    public static int emoji_3_active=0x7f080111;

    public static int emoji_3_inactive=0x7f080112;

    public static int emoji_4_active=0x7f080113;

    public static int emoji_4_inactive=0x7f080114;

    public static int emoji_5_active=0x7f080115;

    public static int emoji_5_inactive=0x7f080116;

    public static int error_center_x=0x7f080117;

    public static int error_circle=0x7f080118;

    public static int error_text_bg=0x7f080119;

    public static int fake_shadow=0x7f08011a;

    public static int gradient_main_blue=0x7f08011d;

    public static int gradient_main_blue_2=0x7f08011e;

    public static int gray_button_background=0x7f08011f;

    public static int gray_gradient=0x7f080120;

    public static int green_button_bg=0x7f080121;

    public static int ic_add=0x7f080122;

    public static int ic_add_black_24dp=0x7f080123;

    public static int ic_add_white=0x7f080124;

    public static int ic_ahe_logo_with_hand=0x7f080125;

    public static int ic_ahe_white_logo=0x7f080126;

    public static int ic_ahes=0x7f080127;

    public static int ic_android=0x7f080128;

    public static int ic_android_head=0x7f080129;

    public static int ic_arrow_back_white_24dp=0x7f08012b;

    public static int ic_arrow_forward_white_24dp=0x7f08012c;

    public static int ic_arrow_right=0x7f08012d;

    public static int ic_arrow_right_blue=0x7f08012e;

    public static int ic_arrow_right_gray=0x7f08012f;

    public static int ic_asset_off=0x7f080130;

    public static int ic_assurance=0x7f080131;

    public static int ic_back=0x7f080132;

    public static int ic_baseline_delete_outline_24=0x7f080133;

    public static int ic_baseline_message_24=0x7f080134;

    public static int ic_baseline_person_24=0x7f080135;

    public static int ic_baseline_touch_app_24=0x7f080136;

    public static int ic_bbh=0x7f080137;

    public static int ic_bbh_grey=0x7f080138;

    public static int ic_bes=0x7f080139;

    public static int ic_besbirikim=0x7f08013a;

    public static int ic_besbirikimhesapla=0x7f08013b;

    public static int ic_best_offered_discovery=0x7f08013c;

    public static int ic_best_offered_product=0x7f08013d;

    public static int ic_bildirimempty=0x7f08013e;

    public static int ic_bilgibelge=0x7f08013f;

    public static int ic_bilgihatt=0x7f080140;

    public static int ic_bize_ulasin=0x7f080141;

    public static int ic_bizeulasin=0x7f080142;

    public static int ic_briefcase=0x7f080143;

    public static int ic_brightness_1=0x7f080144;

    public static int ic_calculate=0x7f080145;

    public static int ic_call=0x7f080146;

    public static int ic_car=0x7f08014d;

    public static int ic_cardiogram=0x7f08014e;

    public static int ic_chat=0x7f08014f;

    public static int ic_chat_blue=0x7f080150;

    public static int ic_check=0x7f080151;

    public static int ic_check_blue=0x7f080152;

    public static int ic_check_circle=0x7f080153;

    public static int ic_check_green=0x7f080154;

    public static int ic_check_web=0x7f080155;

    public static int ic_checked=0x7f080156;

    public static int ic_chevron_filled=0x7f080157;

    public static int ic_chevron_left_white_24dp=0x7f080158;

    public static int ic_chevron_right_blue=0x7f080159;

    public static int ic_chevron_right_white_24dp=0x7f08015a;

    public static int ic_chevron_white=0x7f08015b;

    public static int ic_children=0x7f08015c;

    public static int ic_close_black_24dp=0x7f08015f;

    public static int ic_close_green_24dp=0x7f080160;

    public static int ic_close_white_24dp=0x7f080161;

    public static int ic_coins=0x7f080162;

    public static int ic_computer=0x7f080163;

    public static int ic_contract=0x7f080164;

    public static int ic_control_off=0x7f080165;

    public static int ic_cube=0x7f080166;

    public static int ic_d_zenli_odeme_talimat=0x7f080167;

    public static int ic_delete=0x7f080168;

    public static int ic_devamediyoruz=0x7f080169;

    public static int ic_devletkatk_s=0x7f08016a;

    public static int ic_edit=0x7f08016b;

    public static int ic_ek_fayda=0x7f08016c;

    public static int ic_ekfayda=0x7f08016d;

    public static int ic_ekkatk_pay=0x7f08016e;

    public static int ic_ekkatk_pay_blue=0x7f08016f;

    public static int ic_enyak_nahe=0x7f080170;

    public static int ic_error_red=0x7f080171;

    public static int ic_eut=0x7f080172;

    public static int ic_eye=0x7f080174;

    public static int ic_eye_blue=0x7f080175;

    public static int ic_facebook=0x7f080176;

    public static int ic_fb=0x7f080177;

    public static int ic_fon_dagilim_degisikligi=0x7f080178;

    public static int ic_fonlar_grafik=0x7f080179;

    public static int ic_fonlar_n_performans=0x7f08017a;

    public static int ic_fonrobo=0x7f08017b;

    public static int ic_forms=0x7f08017c;

    public static int ic_fund_off=0x7f08017d;

    public static int ic_gecmis_empty=0x7f08017e;

    public static int ic_gecmis_fon_islemler=0x7f08017f;

    public static int ic_gelecek_planlama_araclari=0x7f080180;

    public static int ic_gift=0x7f080181;

    public static int ic_gps_fixed_black_24dp=0x7f080182;

    public static int ic_guncelmaas=0x7f080183;

    public static int ic_handshake=0x7f080184;

    public static int ic_hata=0x7f080185;

    public static int ic_hesap_bild=0x7f080186;

    public static int ic_home_white_24dp=0x7f080188;

    public static int ic_i_lemvede_i_iklik=0x7f080189;

    public static int ic_i_tiraveikraz=0x7f08018a;

    public static int ic_idcard=0x7f08018b;

    public static int ic_info=0x7f08018c;

    public static int ic_info_beyaz=0x7f08018d;

    public static int ic_info_beyaz_sc=0x7f08018e;

    public static int ic_info_big=0x7f08018f;

    public static int ic_info_big_red=0x7f080190;

    public static int ic_info_big_white=0x7f080191;

    public static int ic_info_blue_sc=0x7f080192;

    public static int ic_info_red=0x7f080193;

    public static int ic_instagram=0x7f080194;

    public static int ic_is_logo=0x7f080195;

    public static int ic_it=0x7f080196;

    public static int ic_k_s=0x7f080197;

    public static int ic_kampanyalar=0x7f080198;

    public static int ic_karpayioranlar_i=0x7f080199;

    public static int ic_katk_pay=0x7f08019a;

    public static int ic_katk_pay_full_blue=0x7f08019b;

    public static int ic_kesintiler=0x7f08019c;

    public static int ic_kolayurunsecici=0x7f08019e;

    public static int ic_kontrolediyoruz=0x7f08019f;

    public static int ic_kph=0x7f0801a0;

    public static int ic_kpve_deme_2=0x7f0801a1;

    public static int ic_kvp=0x7f0801a2;

    public static int ic_launcher_background=0x7f0801a4;

    public static int ic_launcher_background_yedek=0x7f0801a5;

    public static int ic_launcher_foreground=0x7f0801a6;

    public static int ic_lehtar=0x7f0801a7;

    public static int ic_logo_amex=0x7f0801a8;

    public static int ic_logo_master=0x7f0801a9;

    public static int ic_logo_troy=0x7f0801aa;

    public static int ic_logo_unknown_card=0x7f0801ab;

    public static int ic_logo_visa=0x7f0801ac;

    public static int ic_logout=0x7f0801ad;

    public static int ic_mail=0x7f0801b1;

    public static int ic_nav_1_selected=0x7f0801b6;

    public static int ic_nav_2_selected=0x7f0801b7;

    public static int ic_nav_3_selected=0x7f0801b8;

    public static int ic_nav_4_selected=0x7f0801b9;

    public static int ic_nav_5_selected=0x7f0801ba;

    public static int ic_navigate=0x7f0801bb;

    public static int ic_notifications=0x7f0801bc;

    public static int ic_odeme_hareketleri_makbuz=0x7f0801bd;

    public static int ic_odeme_yap=0x7f0801be;

    public static int ic_odemebilgileri=0x7f0801bf;

    public static int ic_odemelerim=0x7f0801c0;

    public static int ic_onemlitarihler=0x7f0801c1;

    public static int ic_onlinesatis=0x7f0801c2;

    public static int ic_outline_description_24=0x7f0801c3;

    public static int ic_outline_lock_person_24=0x7f0801c4;

    public static int ic_outline_message_24=0x7f0801c5;

    public static int ic_oval=0x7f0801c6;

    public static int ic_oval_blue=0x7f0801c7;

    public static int ic_overview_off=0x7f0801c8;

    public static int ic_pause_circle_outline=0x7f0801c9;

    public static int ic_pdf=0x7f0801ca;

    public static int ic_photo=0x7f0801cb;

    public static int ic_photo_gallery=0x7f0801cc;

    public static int ic_pin_ahe_notselected=0x7f0801cd;

    public static int ic_pin_ahe_selected=0x7f0801ce;

    public static int ic_pin_is_notselected=0x7f0801cf;

    public static int ic_pin_is_selected=0x7f0801d0;

    public static int ic_plan_getirileri_2=0x7f0801d1;

    public static int ic_plan_getirilerim=0x7f0801d2;

    public static int ic_play_arrow_black_24dp=0x7f0801d3;

    public static int ic_play_arrow_blue_72dp=0x7f0801d4;

    public static int ic_play_circle=0x7f0801d5;

    public static int ic_pol_bil_2=0x7f0801d6;

    public static int ic_population=0x7f0801d7;

    public static int ic_pp_empty=0x7f0801d8;

    public static int ic_presentation=0x7f0801d9;

    public static int ic_profile=0x7f0801da;

    public static int ic_profile_man=0x7f0801db;

    public static int ic_rectangle=0x7f0801dc;

    public static int ic_remove=0x7f0801dd;

    public static int ic_remove_24=0x7f0801de;

    public static int ic_remove_black_24dp=0x7f0801df;

    public static int ic_remove_circle_outline=0x7f0801e0;

    public static int ic_remove_white=0x7f0801e1;

    public static int ic_replay_black_24dp=0x7f0801e2;

    public static int ic_resource_package=0x7f0801e3;

    public static int ic_return_analysis=0x7f0801e4;

    public static int ic_risk_off=0x7f0801e5;

    public static int ic_roboheadchart2=0x7f0801e6;

    public static int ic_rotate=0x7f0801e7;

    public static int ic_rpa=0x7f0801e8;

    public static int ic_rpa_blue=0x7f0801e9;

    public static int ic_rpa_grey=0x7f0801ea;

    public static int ic_s_zlesmeindir=0x7f0801eb;

    public static int ic_scv=0x7f0801ec;

    public static int ic_sd=0x7f0801ed;

    public static int ic_search=0x7f0801ee;

    public static int ic_search_black_24dp=0x7f0801f0;

    public static int ic_sgd=0x7f0801f1;

    public static int ic_share=0x7f0801f2;

    public static int ic_sigortalar=0x7f0801f3;

    public static int ic_sigortavarl_klar=0x7f0801f4;

    public static int ic_smartphone=0x7f0801f5;

    public static int ic_smht=0x7f0801f6;

    public static int ic_socials=0x7f0801f7;

    public static int ic_sort=0x7f0801f8;

    public static int ic_sortdown=0x7f0801f9;

    public static int ic_sortup=0x7f0801fa;

    public static int ic_soz_bil=0x7f0801fb;

    public static int ic_soz_gec=0x7f0801fc;

    public static int ic_soz_gec_2=0x7f0801fd;

    public static int ic_sss=0x7f0801fe;

    public static int ic_star=0x7f0801ff;

    public static int ic_star_border=0x7f080200;

    public static int ic_statistics_1=0x7f080201;

    public static int ic_support=0x7f080202;

    public static int ic_talebiniziald_k=0x7f080203;

    public static int ic_talebinizitamamlad_k=0x7f080204;

    public static int ic_talep_empty=0x7f080205;

    public static int ic_talep_formlar=0x7f080206;

    public static int ic_taleplerim=0x7f080207;

    public static int ic_tcg=0x7f080208;

    public static int ic_teminat=0x7f080209;

    public static int ic_teminatlar=0x7f08020a;

    public static int ic_todolist=0x7f08020b;

    public static int ic_tv=0x7f08020c;

    public static int ic_twitter=0x7f08020d;

    public static int ic_twitterx=0x7f08020e;

    public static int ic_upload=0x7f08020f;

    public static int ic_varlikla=0x7f080210;

    public static int ic_vergi_avantaj=0x7f080211;

    public static int ic_wallet=0x7f080212;

    public static int ic_warning=0x7f080213;

    public static int ic_warning_green=0x7f080214;

    public static int ic_watch=0x7f080215;

    public static int ic_web=0x7f080216;

    public static int iqfon=0x7f080218;

    public static int item_special_offer_popup_anim=0x7f080219;

    public static int last_option_bg=0x7f08021a;

    public static int last_option_selected_bg=0x7f08021b;

    public static int leftarm=0x7f08021c;

    public static int leftear=0x7f08021d;

    public static int list_head_shape=0x7f08021e;

    public static int mail_edittext_bg=0x7f08022a;

    public static int main_splash=0x7f08022b;

    public static int main_splash_day=0x7f08022c;

    public static int marker_background=0x7f08022d;

    public static int next_blue_button_bg=0x7f08025e;

    public static int next_cyan_button_bg=0x7f08025f;

    public static int next_gray_button_bg=0x7f080260;

    public static int next_green_button_bg=0x7f080261;

    public static int ob1=0x7f08026f;

    public static int ob2=0x7f080270;

    public static int ob3=0x7f080271;

    public static int ob4=0x7f080272;

    public static int ob5=0x7f080273;

    public static int onboardfirst=0x7f080274;

    public static int onboarding_pager_circle_icon=0x7f080275;

    public static int onboarding_pager_round_icon=0x7f080276;

    public static int onboardingstartbuttonbg=0x7f080277;

    public static int onboardsecond=0x7f080278;

    public static int onboardthird=0x7f080279;

    public static int oval_bg=0x7f08027a;

    public static int oval_rectangle_blue=0x7f08027b;

    public static int oval_shape_blue=0x7f08027c;

    public static int oval_white_border=0x7f08027d;

    public static int proficientman=0x7f08027e;

    public static int proficientmanresult=0x7f08027f;

    public static int proficientwoman=0x7f080280;

    public static int proficientwomanresult=0x7f080281;

    public static int profile_bg=0x7f080282;

    public static int profile_name_bg=0x7f080283;

    public static int profile_name_passive_bg=0x7f080284;

    public static int profiles_bg=0x7f080285;

    public static int progress_bar=0x7f080286;

    public static int progressbar_bg=0x7f080287;

    public static int question=0x7f080288;

    public static int rating_bar_star=0x7f080289;

    public static int rating_bar_star_empty=0x7f08028a;

    public static int rating_bar_star_filled=0x7f08028b;

    public static int rightarm=0x7f08028d;

    public static int rightear=0x7f08028e;

    public static int robohead=0x7f08028f;

    public static int robonavlogofemale=0x7f080290;

    public static int robot=0x7f080291;

    public static int robotbottom=0x7f080292;

    public static int robotoolbaricon=0x7f080293;

    public static int round_rectangle_shape=0x7f080294;

    public static int rounded_top_corners=0x7f080295;

    public static int selected_beh_no_bg=0x7f080296;

    public static int selected_pager_dot=0x7f080297;

    public static int selector_tablayout=0x7f080298;

    public static int serbestfon=0x7f080299;

    public static int shadow=0x7f08029a;

    public static int shape_oval=0x7f08029d;

    public static int slider_question_img_bg=0x7f08029e;

    public static int splash=0x7f08029f;

    public static int splash_30_agustos=0x7f0802a0;

    public static int splash_april_23=0x7f0802a1;

    public static int splash_kurban=0x7f0802a2;

    public static int splash_march_08=0x7f0802a3;

    public static int splash_may_19=0x7f0802a4;

    public static int splash_new_year=0x7f0802a5;

    public static int splash_november_10=0x7f0802a6;

    public static int splash_ocaksubat=0x7f0802a7;

    public static int splash_october_29=0x7f0802a8;

    public static int splash_ramadan_feast=0x7f0802a9;

    public static int splash_screen=0x7f0802aa;

    public static int splash_woman=0x7f0802ab;

    public static int splashlogo=0x7f0802ac;

    public static int ss1=0x7f0802ad;

    public static int ss2=0x7f0802ae;

    public static int star_empt=0x7f0802af;

    public static int star_empty_24=0x7f0802b0;

    public static int star_filled=0x7f0802b1;

    public static int star_filled_24=0x7f0802b2;

    public static int step_background_active=0x7f0802b3;

    public static int step_background_passive=0x7f0802b4;

    public static int step_line=0x7f0802b5;

    public static int succes_image=0x7f0802b6;

    public static int success_bow=0x7f0802b7;

    public static int success_circle=0x7f0802b8;

    public static int tab_pager_selector=0x7f0802b9;

    public static int toggle_selector=0x7f0802bb;

    public static int warning_circle=0x7f0802be;

    public static int warning_sigh=0x7f0802bf;

    public static int wiseman=0x7f0802c0;

    public static int wisemanresult=0x7f0802c1;

    public static int wisewoman=0x7f0802c2;

    public static int wisewomanresult=0x7f0802c3;

    public static int wn1=0x7f0802c4;

    public static int wn2=0x7f0802c5;

    public static int worm_dot_background=0x7f0802c6;

    public static int worm_dot_stroke_background=0x7f0802c7;

    public static int wrongpass=0x7f0802c8;

    public static int ytdfon=0x7f0802c9;

    private drawable() {
    }
  }

  public static final class font {
    public static int montserrat_bold=0x7f090000;

    public static int montserrat_medium=0x7f090001;

    public static int montserrat_regular=0x7f090002;

    public static int montserrat_semibold=0x7f090003;

    private font() {
    }
  }

  public static final class id {
    public static int LLVisitorList=0x7f0a0005;

    public static int account_scroll=0x7f0a0031;

    public static int activityHomeSpecialOfferPopup=0x7f0a0048;

    public static int activity_home_profil_image=0x7f0a004a;

    public static int activity_profile_contact_info_anayorum_content=0x7f0a004b;

    public static int activity_profile_contact_info_anayorum_switch=0x7f0a004c;

    public static int activity_profile_contact_info_anayorum_text=0x7f0a004d;

    public static int activity_profile_contact_info_anayorum_title=0x7f0a004e;

    public static int activity_profile_contact_info_regular_info_title=0x7f0a004f;
  }

}

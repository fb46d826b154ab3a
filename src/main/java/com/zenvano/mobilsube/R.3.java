package com.zenvano.mobilsube;

/**
 * Excerpt of the generated resource class. This portion holds the view identifier
 * constants in the nested id class, each mapped to its numeric resource value.
 */
public final class R {

    public static final class id {
        public static int activity_profile_contact_info_regular_info_view = 0x7f0a0050;

        public static int activity_profile_iban_cedx = 0x7f0a0051;

        public static int activity_profile_info_account_txt = 0x7f0a0052;

        public static int activity_profile_info_adapter = 0x7f0a0053;

        public static int activity_profile_info_txt = 0x7f0a0054;

        public static int activity_profile_label_txt = 0x7f0a0055;

        public static int activity_profile_line_view = 0x7f0a0056;

        public static int activity_profile_save_btn = 0x7f0a0057;

        public static int addition_cont_info = 0x7f0a0059;

        public static int adress_info_title = 0x7f0a005c;

        public static int ahe_item_background = 0x7f0a005d;

        public static int ahe_riskTab = 0x7f0a005e;

        public static int ahe_riskViewPager = 0x7f0a005f;

        public static int ahe_web_page = 0x7f0a0060;

        public static int appCompatTextView = 0x7f0a006a;

        public static int barrier = 0x7f0a0074;

        public static int barrier3 = 0x7f0a0075;

        public static int barrier4 = 0x7f0a0076;

        public static int barrier5 = 0x7f0a0077;

        public static int bc_money_weighted = 0x7f0a0079;

        public static int bc_money_weighted2 = 0x7f0a007a;

        public static int bc_retirement_alter_savings = 0x7f0a007b;

        public static int bc_retirement_savings = 0x7f0a007c;

        public static int bc_return_analysis = 0x7f0a007d;

        public static int behNumberText = 0x7f0a0080;

        public static int bes_approval_layout = 0x7f0a0081;

        public static int blueBg = 0x7f0a0084;

        public static int blurView = 0x7f0a0085;

        public static int bottomContainer = 0x7f0a0088;

        public static int bottomNavigationBase = 0x7f0a0089;

        public static int bottomSheet = 0x7f0a008a;

        public static int bottom_sheet_email = 0x7f0a008b;

        public static int bottom_sheet_kvkv_info_btn_ok = 0x7f0a008c;

        public static int bottom_sheet_kvkv_info_checkbox = 0x7f0a008d;

        public static int bottom_sheet_kvkv_info_kvk_text = 0x7f0a008e;

        public static int bottom_sheet_phone = 0x7f0a008f;

        public static int bottom_sheet_saveBtn = 0x7f0a0090;

        public static int bottom_spacer = 0x7f0a0091;

        public static int bt_close_image = 0x7f0a009b;

        public static int bt_lottie = 0x7f0a009c;

        public static int bt_text = 0x7f0a009d;

        public static int btn_add_beneficiary = 0x7f0a009e;

        public static int btn_add_con = 0x7f0a009f;

        public static int btn_add_credit_card = 0x7f0a00a0;

        public static int btn_alert_cancel = 0x7f0a00a1;

        public static int btn_app_info = 0x7f0a00a2;

        public static int btn_apply_funds = 0x7f0a00a3;

        public static int btn_befas_funds = 0x7f0a00a4;

        public static int btn_besmatik_confirm = 0x7f0a00a5;

        public static int btn_besmatik_continue = 0x7f0a00a6;

        public static int btn_besmatik_cotuniue = 0x7f0a00a7;

        public static int btn_bottom_cbs = 0x7f0a00a8;

        public static int btn_bottom_cbs_alternate = 0x7f0a00a9;

        public static int btn_bottom_cbs_temel = 0x7f0a00aa;

        public static int btn_bottom_cc = 0x7f0a00ab;

        public static int btn_bottom_dialog_befas_confirm = 0x7f0a00ac;

        public static int btn_bottom_dialog_besmatik = 0x7f0a00ad;

        public static int btn_bottom_dialog_besmatik_negative = 0x7f0a00ae;

        public static int btn_bottom_dialog_general = 0x7f0a00af;

        public static int btn_bottom_dialog_negative = 0x7f0a00b0;

        public static int btn_bottom_dialog_stateful_alternative = 0x7f0a00b1;

        public static int btn_bottom_dialog_stateful_negative = 0x7f0a00b2;

        public static int btn_bottom_dialog_stateful_positive = 0x7f0a00b3;

        public static int btn_bs_map_call = 0x7f0a00b4;

        public static int btn_bs_map_direction = 0x7f0a00b5;

        public static int btn_bs_primary_device_no = 0x7f0a00b6;

        public static int btn_bs_primary_device_yes = 0x7f0a00b7;

        public static int btn_bubble_back = 0x7f0a00b8;

        public static int btn_bubble_next = 0x7f0a00b9;

        public static int btn_buy_campaign = 0x7f0a00ba;

        public static int btn_cancel_case = 0x7f0a00bb;

        public static int btn_cancel_fdd = 0x7f0a00bc;

        public static int btn_card_ins_edit = 0x7f0a00bd;

        public static int btn_cbs_calculate = 0x7f0a00be;

        public static int btn_cbs_female = 0x7f0a00bf;

        public static int btn_cbs_male = 0x7f0a00c0;

        public static int btn_cc_calculate = 0x7f0a00c1;

        public static int btn_ch_list = 0x7f0a00c2;

        public static int btn_change_befas_funds = 0x7f0a00c3;

        public static int btn_change_fd = 0x7f0a00c4;

        public static int btn_change_free_funds = 0x7f0a00c5;

        public static int btn_change_password = 0x7f0a00c6;

        public static int btn_change_plan_btn = 0x7f0a00c7;

        public static int btn_close_btn = 0x7f0a00c9;

        public static int btn_confirm_add_con = 0x7f0a00ca;

        public static int btn_confirm_reg_con = 0x7f0a00cb;

        public static int btn_contact_me = 0x7f0a00cc;

        public static int btn_contact_us_call = 0x7f0a00cd;

        public static int btn_contact_us_map = 0x7f0a00ce;

        public static int btn_continue = 0x7f0a00cf;

        public static int btn_continue_plan = 0x7f0a00d0;

        public static int btn_contract_select_all = 0x7f0a00d1;

        public static int btn_create_case = 0x7f0a00d2;

        public static int btn_create_demand = 0x7f0a00d3;

        public static int btn_create_password = 0x7f0a00d4;

        public static int btn_credit_card_positive = 0x7f0a00d5;

        public static int btn_credit_negative = 0x7f0a00d6;

        public static int btn_credit_positive = 0x7f0a00d7;

        public static int btn_crm_send_documents = 0x7f0a00d8;

        public static int btn_cta_calculate = 0x7f0a00d9;

        public static int btn_decrease = 0x7f0a00da;

        public static int btn_dialog_stateful_negative = 0x7f0a00dc;

        public static int btn_dialog_stateful_negative_same = 0x7f0a00dd;

        public static int btn_dialog_stateful_positive = 0x7f0a00de;

        public static int btn_dialog_stateful_positive_same = 0x7f0a00df;

        public static int btn_dlg_os_avantages = 0x7f0a00e0;

        public static int btn_dlg_os_avantages_package = 0x7f0a00e1;

        public static int btn_el_go_create_demand = 0x7f0a00e2;

        public static int btn_empty = 0x7f0a00e3;

        public static int btn_error_dialog = 0x7f0a00e4;

        public static int btn_features_next = 0x7f0a00e5;

        public static int btn_features_ykt_back = 0x7f0a00e6;

        public static int btn_features_ykt_refresh = 0x7f0a00e7;

        public static int btn_fifth_back = 0x7f0a00e8;

        public static int btn_free_fund_continue = 0x7f0a00e9;

        public static int btn_free_funds = 0x7f0a00ea;

        public static int btn_free_funds_decrease = 0x7f0a00eb;

        public static int btn_free_funds_increase = 0x7f0a00ec;

        public static int btn_fund_dist_selection = 0x7f0a00ed;

        public static int btn_fund_per_share = 0x7f0a00ee;

        public static int btn_funds_fdd = 0x7f0a00ef;

        public static int btn_funds_performance = 0x7f0a00f0;

        public static int btn_go_free_choice_iq = 0x7f0a00f2;

        public static int btn_go_settings = 0x7f0a00f3;

        public static int btn_hbc = 0x7f0a00f4;

        public static int btn_header_contract_detail_info = 0x7f0a00f5;

        public static int btn_increase = 0x7f0a00f6;

        public static int btn_info_bs = 0x7f0a00f7;

        public static int btn_iq = 0x7f0a00f8;

        public static int btn_is_login = 0x7f0a00f9;

        public static int btn_isbank_contact_me = 0x7f0a00fa;

        public static int btn_isbank_explore_other_products = 0x7f0a00fb;

        public static int btn_job_inf_continue = 0x7f0a00fc;

        public static int btn_kp = 0x7f0a00fd;

        public static int btn_kp_info = 0x7f0a00fe;

        public static int btn_kvkk_explicit_consent_no = 0x7f0a00ff;

        public static int btn_kvkk_explicit_consent_yes = 0x7f0a0100;

        public static int btn_kvkk_information_confirm = 0x7f0a0101;

        public static int btn_kvkk_save = 0x7f0a0102;

        public static int btn_lehtar_continue = 0x7f0a0103;

        public static int btn_login = 0x7f0a0104;

        public static int btn_login_cancel = 0x7f0a0105;

        public static int btn_login_otp = 0x7f0a0106;

        public static int btn_logout = 0x7f0a0107;

        public static int btn_main_comment = 0x7f0a0108;

        public static int btn_main_refresh = 0x7f0a0109;

        public static int btn_map_search = 0x7f0a010a;

        public static int btn_negative = 0x7f0a010b;

        public static int btn_ob_start = 0x7f0a010c;

        public static int btn_oks_con = 0x7f0a010d;

        public static int btn_online_sale = 0x7f0a010e;

        public static int btn_os_bes_acc_contuniue = 0x7f0a010f;

        public static int btn_os_child_info_continue = 0x7f0a0110;

        public static int btn_os_confirm = 0x7f0a0111;

        public static int btn_os_grnt_selection = 0x7f0a0112;

        public static int btn_os_health = 0x7f0a0113;

        public static int btn_os_pay_info_contunie = 0x7f0a0114;

        public static int btn_os_product = 0x7f0a0115;

        public static int btn_pay_salary_list = 0x7f0a0116;

        public static int btn_per_inf_contunie = 0x7f0a0117;

        public static int btn_pg_avantage = 0x7f0a0118;

        public static int btn_plan_inf_continue = 0x7f0a0119;

        public static int btn_positive = 0x7f0a011a;

        public static int btn_profile_address_add_upd_save = 0x7f0a011b;

        public static int btn_profile_adr_doc = 0x7f0a011c;

        public static int btn_profile_adr_doc_save = 0x7f0a011d;

        public static int btn_profile_contact_add_upd_save = 0x7f0a011e;

        public static int btn_profile_contact_info = 0x7f0a011f;

        public static int btn_profile_contact_social = 0x7f0a0120;

        public static int btn_profile_identity = 0x7f0a0121;

        public static int btn_profile_identity_update_back = 0x7f0a0122;

        public static int btn_profile_identity_update_front = 0x7f0a0123;

        public static int btn_profile_identity_update_save = 0x7f0a0124;

        public static int btn_profile_main_edu_work_save = 0x7f0a0125;

        public static int btn_profile_photo_camera = 0x7f0a0126;

        public static int btn_profile_photo_delete = 0x7f0a0127;

        public static int btn_profile_photo_gallery = 0x7f0a0128;

        public static int btn_profile_social_save = 0x7f0a0129;

        public static int btn_ps_female = 0x7f0a012a;

        public static int btn_ps_list = 0x7f0a012b;

        public static int btn_ps_male = 0x7f0a012c;

        public static int btn_ps_productDetail = 0x7f0a012d;

        public static int btn_ps_productOnlineSale = 0x7f0a012e;

        public static int btn_reg_pay_ok = 0x7f0a012f;

        public static int btn_regular_payment = 0x7f0a0130;

        public static int btn_regular_payment_profile = 0x7f0a0131;

        public static int btn_risk_back = 0x7f0a0132;

        public static int btn_risk_next = 0x7f0a0133;

        public static int btn_robot_test_back = 0x7f0a0134;

        public static int btn_rpa_result = 0x7f0a0135;

        public static int btn_rps_back = 0x7f0a0136;

        public static int btn_save = 0x7f0a0137;

        public static int btn_save_pdf = 0x7f0a0138;

        public static int btn_select_package = 0x7f0a0139;

        public static int btn_selected = 0x7f0a013a;

        public static int btn_send_message = 0x7f0a013b;

        public static int btn_send_rate = 0x7f0a013c;

        public static int btn_send_sgk = 0x7f0a013d;

        public static int btn_sheet_mail_ok = 0x7f0a013e;

        public static int btn_special_customer = 0x7f0a013f;

        public static int btn_sponsor_info_kp = 0x7f0a0140;

        public static int btn_ubf = 0x7f0a0141;

        public static int btn_update = 0x7f0a0142;

        public static int btn_ytd_fund_suggestion = 0x7f0a0143;

        public static int bubble = 0x7f0a0144;

        public static int bubbleShadow = 0x7f0a0145;

        public static int buton_layout = 0x7f0a0146;

        public static int button = 0x7f0a0147;

        public static int button5 = 0x7f0a0148;

        public static int button7 = 0x7f0a0149;

        public static int buttonBack = 0x7f0a014a;

        public static int buttonBackHome = 0x7f0a014b;

        public static int buttonRefresh = 0x7f0a014e;

        public static int button_accept = 0x7f0a014f;

        public static int button_cancel = 0x7f0a0150;

        public static int button_contract_back = 0x7f0a0151;

        public static int button_contract_next = 0x7f0a0152;

        public static int button_negative = 0x7f0a0153;

        public static int button_positive = 0x7f0a0154;

        public static int button_select_payment_type = 0x7f0a0155;

        public static int button_sheet_email = 0x7f0a0156;

        public static int button_ykt = 0x7f0a0157;

        public static int buttons_container = 0x7f0a0158;

        public static int bv_login_menu = 0x7f0a0159;

        public static int cancel_button = 0x7f0a015d;

        public static int cardRoot = 0x7f0a015e;

        public static int cardView = 0x7f0a015f;

        public static int cardView2 = 0x7f0a0160;

        public static int cardView_login = 0x7f0a0161;

        public static int card_front = 0x7f0a0162;

        public static int cb_address_info = 0x7f0a0164;

        public static int cb_besmatik_payment = 0x7f0a0165;

        public static int cb_contact = 0x7f0a0166;

        public static int cb_contact_new = 0x7f0a0167;

        public static int cb_credit_card = 0x7f0a0168;

        public static int cb_dist_preference = 0x7f0a0169;

        public static int cb_distance_contract = 0x7f0a016a;

        public static int cb_free_fund_payment_addition = 0x7f0a016b;

        public static int cb_free_fund_payment_bes_saving = 0x7f0a016c;

        public static int cb_fund_dist_selection = 0x7f0a016d;

        public static int cb_funds_performance_item = 0x7f0a016e;

        public static int cb_health_kvk = 0x7f0a016f;

        public static int cb_kvkk_approval = 0x7f0a0170;

        public static int cb_kvkk_information = 0x7f0a0171;

        public static int cb_main_contract = 0x7f0a0172;

        public static int cb_os_bes_kvk = 0x7f0a0173;

        public static int cb_os_bes_payment_another_card_confirm = 0x7f0a0174;

        public static int cb_os_bes_payment_confirm = 0x7f0a0175;

        public static int cb_os_bes_sponsor = 0x7f0a0176;

        public static int cb_os_bes_sponsor2 = 0x7f0a0177;

        public static int cb_os_confirm = 0x7f0a0178;

        public static int cb_os_confirm_child = 0x7f0a0179;

        public static int cb_os_information = 0x7f0a017a;

        public static int cb_os_life = 0x7f0a017b;

        public static int cb_primary_device_question = 0x7f0a017c;

        public static int cb_product_kvk = 0x7f0a017d;

        public static int cb_saved_customer = 0x7f0a017e;

        public static int cb_selected_bes = 0x7f0a017f;

        public static int cb_sgk = 0x7f0a0180;

        public static int cb_ubf = 0x7f0a0181;

        public static int cc_scroll = 0x7f0a0182;

        public static int ch_detail_bottom_list1 = 0x7f0a0188;

        public static int ch_detail_bottom_list2 = 0x7f0a0189;

        public static int ch_detail_robo = 0x7f0a018a;

        public static int ch_hist_detail_pager = 0x7f0a018b;

        public static int change_faiz_preferences = 0x7f0a018f;

        public static int character_counter = 0x7f0a0190;

        public static int character_name = 0x7f0a0191;

        public static int chartViewPager = 0x7f0a0192;

        public static int chattriangle = 0x7f0a0193;

        public static int chck_cta_premium = 0x7f0a0194;

        public static int chck_cta_salary = 0x7f0a0195;

        public static int child_fragment_container = 0x7f0a0198;

        public static int chipText = 0x7f0a0199;

        public static int chracter_name_bg = 0x7f0a019a;

        public static int cl_ahe_funds = 0x7f0a019e;

        public static int cl_befas_funds_companies = 0x7f0a019f;

        public static int cl_bt_sheet_ahe_funds = 0x7f0a01a0;

        public static int cl_bt_sheet_ahe_funds_non_existing_info = 0x7f0a01a1;

        public static int cl_bt_sheet_befas_funds = 0x7f0a01a2;

        public static int cl_bt_sheet_befas_funds_non_existing_info = 0x7f0a01a3;

        public static int cl_change_right = 0x7f0a01a4;

        public static int cl_contact_confirm = 0x7f0a01a5;

        public static int cl_contact_edit = 0x7f0a01a6;

        public static int cl_contract_detail = 0x7f0a01a7;

        public static int cl_customer_item = 0x7f0a01a8;

        public static int cl_info = 0x7f0a01a9;

        public static int cl_layout = 0x7f0a01aa;

        public static int cl_lehdar_detail = 0x7f0a01ab;

        public static int cl_product = 0x7f0a01ac;

        public static int cl_rps_quesitons = 0x7f0a01ad;

        public static int cl_sticky_area = 0x7f0a01ae;

        public static int cl_text_image = 0x7f0a01af;

        public static int cl_title = 0x7f0a01b0;

        public static int cl_title_error = 0x7f0a01b1;

        public static int cl_update = 0x7f0a01b2;

        public static int cl_update_toast = 0x7f0a01b3;

        public static int cl_welcome = 0x7f0a01b4;

        public static int closeButton = 0x7f0a01b9;

        public static int colorView = 0x7f0a01be;

        public static int confirm_button = 0x7f0a01c0;

        public static int constraintCardView = 0x7f0a01c2;

        public static int constraintLayout = 0x7f0a01c3;

        public static int constraintLayout2 = 0x7f0a01c4;

        public static int constraintLayout3 = 0x7f0a01c5;

        public static int constraintLayout4 = 0x7f0a01c6;

        public static int constraintLayout5 = 0x7f0a01c7;

        public static int constraintLayout6 = 0x7f0a01c8;

        public static int constraintLayout7 = 0x7f0a01c9;

        public static int constraintLayout_datePicker = 0x7f0a01cb;

        public static int constraintlayoutx = 0x7f0a01cc;

        public static int contact_info_activity_title = 0x7f0a01cd;

        public static int contact_info_activity_title2 = 0x7f0a01ce;

        public static int contact_info_detail_activity_btn_save = 0x7f0a01cf;

        public static int contact_info_detail_activity_frame = 0x7f0a01d0;

        public static int containerBase = 0x7f0a01d2;

        public static int contentBarrier = 0x7f0a01d4;

        public static int content_text = 0x7f0a01d6;

        public static int contract_history_detail_tab = 0x7f0a01d9;

        public static int contract_info_robo = 0x7f0a01da;

        public static int credit_card_instruction_info_content = 0x7f0a01e2;

        public static int ct_complaint_content = 0x7f0a01e3;

        public static int ct_complaint_subject = 0x7f0a01e4;

        public static int ct_demand_content = 0x7f0a01e5;

        public static int ct_demand_product = 0x7f0a01e6;

        public static int ct_demand_type = 0x7f0a01e7;

        public static int ct_lehdar_type = 0x7f0a01e8;

        public static int ct_os_payment_day = 0x7f0a01e9;

        public static int cta_detail_bottom_list1 = 0x7f0a01ea;

        public static int cta_detail_bottom_list2 = 0x7f0a01eb;

        public static int cta_detail_bottom_sep = 0x7f0a01ec;

        public static int cta_detail_sep = 0x7f0a01ed;

        public static int cta_result_table_layout = 0x7f0a01ee;

        public static int cta_scroll = 0x7f0a01ef;

        public static int custom = 0x7f0a01f1;

        public static int custom_image = 0x7f0a01f3;

        public static int custom_tv_parent = 0x7f0a01f4;

        public static int customer_tc = 0x7f0a01f5;

        public static int cv_campaign = 0x7f0a01f9;

        public static int cv_campaigns = 0x7f0a01fa;

        public static int cv_change_befas_funds = 0x7f0a01fb;

        public static int cv_end_point = 0x7f0a01fc;

        public static int cv_os_package = 0x7f0a01fd;

        public static int cv_rps_options = 0x7f0a01fe;

        public static int cv_rps_question = 0x7f0a01ff;

        public static int cv_rps_result = 0x7f0a0200;

        public static int cv_special_customer = 0x7f0a0201;

        public static int cv_sticky_area = 0x7f0a0202;

        public static int cw_chart_periodic = 0x7f0a0203;

        public static int cw_fund_bucket = 0x7f0a0204;

        public static int cw_return_analysis_linechart = 0x7f0a0205;

        public static int datePickerSeperator = 0x7f0a0207;

        public static int deviceInfo = 0x7f0a0214;

        public static int divider_feature = 0x7f0a021d;

        public static int divider_question = 0x7f0a021e;

        public static int drawerLayout = 0x7f0a0227;

        public static int editText_mail = 0x7f0a022e;

        public static int edx_user_comments = 0x7f0a0231;

        public static int ek_kp_campaigns = 0x7f0a0232;

        public static int el_FundManagementFeeModel = 0x7f0a0233;

        public static int el_administrativeFee = 0x7f0a0234;

        public static int el_ahe_funds = 0x7f0a0235;

        public static int el_befas_funds_company = 0x7f0a0236;

        public static int el_contract_detail = 0x7f0a0237;

        public static int el_entrance_fee = 0x7f0a0238;

        public static int el_explanation = 0x7f0a0239;

        public static int el_fund_detail = 0x7f0a023a;

        public static int el_fund_perf = 0x7f0a023b;

        public static int el_lehdar_detail = 0x7f0a023c;

        public static int el_os_sponsor = 0x7f0a023d;

        public static int email_address = 0x7f0a023f;

        public static int emoji_1 = 0x7f0a0246;

        public static int emoji_2 = 0x7f0a0247;

        public static int emoji_3 = 0x7f0a0248;

        public static int emoji_4 = 0x7f0a0249;

        public static int emoji_5 = 0x7f0a024a;

        public static int errorTextView = 0x7f0a0250;

        public static int error_block = 0x7f0a0251;

        public static int error_frame = 0x7f0a0252;

        public static int error_message = 0x7f0a0253;

        public static int error_x = 0x7f0a0254;

        public static int et_add_con = 0x7f0a0256;

        public static int et_address_detail = 0x7f0a0257;

        public static int et_address_name = 0x7f0a0258;

        public static int et_address_post_code = 0x7f0a0259;

        public static int et_besmatik_currency = 0x7f0a025a;

        public static int et_besmatik_payment = 0x7f0a025b;

        public static int et_besmatik_payment_frequency = 0x7f0a025c;

        public static int et_card_customer_name = 0x7f0a025d;

        public static int et_card_date = 0x7f0a025e;

        public static int et_card_name = 0x7f0a025f;

        public static int et_card_number = 0x7f0a0260;

        public static int et_cbs_amount = 0x7f0a0261;

        public static int et_cbs_premium = 0x7f0a0262;

        public static int et_cc_actual_prem = 0x7f0a0263;

        public static int et_cc_actual_saving = 0x7f0a0264;

        public static int et_cc_income_target = 0x7f0a0265;

        public static int et_cc_other = 0x7f0a0266;

        public static int et_cc_saving_target = 0x7f0a0267;

        public static int et_cc_sgk = 0x7f0a0268;

        public static int et_contact_mail = 0x7f0a0269;

        public static int et_contact_phone = 0x7f0a026a;

        public static int et_contact_phone_country_code = 0x7f0a026b;

        public static int et_contact_phone_dahili = 0x7f0a026c;

        public static int et_contribution = 0x7f0a026d;

        public static int et_contribution_bes = 0x7f0a026e;

        public static int et_cta_first_monthly = 0x7f0a026f;

        public static int et_cta_premium = 0x7f0a0270;

        public static int et_cta_salary = 0x7f0a0271;

        public static int et_cta_second_monthly = 0x7f0a0272;

        public static int et_egn = 0x7f0a0273;

        public static int et_egn_forgot_pass = 0x7f0a0274;

        public static int et_egp_payment_time = 0x7f0a0275;

        public static int et_et_value = 0x7f0a0276;

        public static int et_facebook = 0x7f0a0277;

        public static int et_father_name_forgot_pass = 0x7f0a0278;

        public static int et_guarantee_amount = 0x7f0a0279;

        public static int et_guarantee_period = 0x7f0a027a;

        public static int et_instagram = 0x7f0a027b;

        public static int et_lehtar_nationality = 0x7f0a027c;

        public static int et_oks_con = 0x7f0a027d;

        public static int et_os_address = 0x7f0a027e;

        public static int et_os_bes_child_birth_place = 0x7f0a027f;

        public static int et_os_bes_child_father_name = 0x7f0a0280;

        public static int et_os_bes_child_id = 0x7f0a0281;

        public static int et_os_bes_child_mail = 0x7f0a0282;

        public static int et_os_bes_child_mother_name = 0x7f0a0283;

        public static int et_os_bes_child_name = 0x7f0a0284;

        public static int et_os_bes_child_phone = 0x7f0a0285;

        public static int et_os_bes_child_serial = 0x7f0a0286;

        public static int et_os_bes_child_surname = 0x7f0a0287;

        public static int et_os_bes_income = 0x7f0a0288;

        public static int et_os_bes_sponsor_birth_place = 0x7f0a0289;

        public static int et_os_bes_sponsor_father_name = 0x7f0a028a;

        public static int et_os_bes_sponsor_id = 0x7f0a028b;

        public static int et_os_bes_sponsor_income = 0x7f0a028c;

        public static int et_os_bes_sponsor_mail = 0x7f0a028d;

        public static int et_os_bes_sponsor_mother_name = 0x7f0a028e;

        public static int et_os_bes_sponsor_name = 0x7f0a028f;

        public static int et_os_bes_sponsor_phone = 0x7f0a0290;

        public static int et_os_bes_sponsor_serial = 0x7f0a0291;

        public static int et_os_bes_sponsor_surname = 0x7f0a0292;

        public static int et_os_mail = 0x7f0a0293;

        public static int et_os_tel = 0x7f0a0294;

        public static int et_os_tel_info_text = 0x7f0a0295;

        public static int et_otp_code = 0x7f0a0296;

        public static int et_password = 0x7f0a0297;

        public static int et_pc_new_first = 0x7f0a0298;

        public static int et_pc_new_second = 0x7f0a0299;

        public static int et_pc_old = 0x7f0a029a;
    }
}

package com.brivodor.imagecompressor;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int bottom_to_down = 2130771980;
        public static final int bottom_to_top = 2130771981;

        private anim() {
        }
    }

    public static final class attr {
        public static final int outlineColor = 2130903960;
        public static final int outlineWidth = 2130903961;

        private attr() {
        }
    }

    public static final class color {
        public static final int addMobBorder = 2131034140;
        public static final int addMobTextColor = 2131034141;
        public static final int all = 2131034142;
        public static final int arrow = 2131034145;
        public static final int background = 2131034146;
        public static final int black = 2131034151;
        public static final int blue = 2131034152;
        public static final int btnselect = 2131034163;
        public static final int camera = 2131034168;
        public static final int cancel = 2131034169;
        public static final int card = 2131034170;
        public static final int card1 = 2131034171;
        public static final int cardTerms = 2131034172;
        public static final int colorAccent = 2131034177;
        public static final int compress = 2131034191;
        public static final int convert = 2131034192;
        public static final int delete = 2131034193;
        public static final int divider = 2131034236;
        public static final int dot = 2131034237;
        public static final int font1 = 2131034240;
        public static final int font2 = 2131034241;
        public static final int font3 = 2131034242;
        public static final int font4 = 2131034243;
        public static final int gallery = 2131034246;
        public static final int halfTransparentBackground = 2131034250;
        public static final int hint = 2131034253;
        public static final int native_divider = 2131034909;
        public static final int native_large_bg = 2131034910;
        public static final int native_large_bg_stoke_color = 2131034911;
        public static final int native_large_button_bg = 2131034912;
        public static final int native_large_button_text_color = 2131034913;
        public static final int native_large_sub_text_color = 2131034914;
        public static final int native_large_text_color = 2131034915;
        public static final int native_med_bg = 2131034916;
        public static final int native_med_bg_grid = 2131034917;
        public static final int native_med_bg_stoke_color = 2131034918;
        public static final int native_med_button_bg = 2131034919;
        public static final int native_med_button_bg_grid = 2131034920;
        public static final int native_med_button_text_color = 2131034921;
        public static final int native_med_button_text_color_grid = 2131034922;
        public static final int native_med_sub_text_color = 2131034923;
        public static final int native_med_sub_text_color_grid = 2131034924;
        public static final int native_med_text_color = 2131034925;
        public static final int native_med_text_color_grid = 2131034926;
        public static final int native_rect_bg = 2131034927;
        public static final int native_rect_button_bg = 2131034928;
        public static final int native_rect_button_text_color = 2131034929;
        public static final int native_rect_sub_text_color = 2131034930;
        public static final int native_rect_text_color = 2131034931;
        public static final int option = 2131034934;
        public static final int original = 2131034935;
        public static final int pg2 = 2131034936;
        public static final int proTxt = 2131034945;
        public static final int progressBg = 2131034946;
        public static final int rate_active_color = 2131034947;
        public static final int rate_normal_color = 2131034949;
        public static final int resize = 2131034950;
        public static final int seekbar = 2131034958;
        public static final int shadowColor = 2131034959;
        public static final int share = 2131034960;
        public static final int shareColor = 2131034961;
        public static final int splash = 2131034962;
        public static final int splashBg = 2131034963;
        public static final int stroke = 2131034964;
        public static final int stroke1 = 2131034965;
        public static final int textShadow = 2131034972;
        public static final int unselected = 2131034975;
        public static final int white = 2131034978;
        public static final int yellow = 2131034979;

        private color() {
        }
    }

    public static final class drawable {
        public static final int animation = 2131165309;
        public static final int arrow_left = 2131165310;
        public static final int arrow_right = 2131165311;
        public static final int cancle = 2131165322;
        public static final int custom_bg = 2131165342;
        public static final int custom_pro = 2131165343;
        public static final int custom_thumb = 2131165344;
        public static final int down = 2131165355;
        public static final int dw_feedback = 2131165356;
        public static final int dw_privacy = 2131165357;
        public static final int dw_rate = 2131165358;
        public static final int dw_share = 2131165359;
        public static final int dw_terms = 2131165360;
        public static final int facebook = 2131165362;
        public static final int file = 2131165363;
        public static final int folder = 2131165364;
        public static final int fragment_bg = 2131165365;
        public static final int get_premium = 2131165366;
        public static final int ic_add_photo = 2131165369;
        public static final int ic_all = 2131165370;
        public static final int ic_back = 2131165372;
        public static final int ic_camera = 2131165379;
        public static final int ic_check = 2131165380;
        public static final int ic_close = 2131165383;
        public static final int ic_delete = 2131165384;
        public static final int ic_drawer = 2131165385;
        public static final int ic_fileformat = 2131165386;
        public static final int ic_gallery = 2131165387;
        public static final int ic_launcher_background = 2131165389;
        public static final int ic_launcher_foreground = 2131165390;
        public static final int ic_menu = 2131165394;
        public static final int ic_pro = 2131165399;
        public static final int ic_resize = 2131165401;
        public static final int ic_right = 2131165402;
        public static final int ic_shares = 2131165404;
        public static final int img_cancle = 2131165405;
        public static final int infinity = 2131165407;
        public static final int instagram = 2131165408;
        public static final int intro1 = 2131165409;
        public static final int intro2 = 2131165410;
        public static final int intro3 = 2131165411;
        public static final int intro4 = 2131165412;
        public static final int lin_back = 2131165414;
        public static final int lock = 2131165415;
        public static final int messenger = 2131165437;
        public static final int native_med_button_color = 2131165475;
        public static final int native_rect_ad_text = 2131165476;
        public static final int nodata = 2131165478;
        public static final int paper_bg = 2131165494;
        public static final int pdf_format = 2131165495;
        public static final int popup_bg = 2131165496;
        public static final int pro = 2131165497;
        public static final int pro_bg = 2131165498;
        public static final int pro_gradient = 2131165499;
        public static final int progress_drawable = 2131165500;
        public static final int progress_style = 2131165501;
        public static final int progress_track = 2131165502;
        public static final int purchase = 2131165503;
        public static final int purches = 2131165504;
        public static final int radio_back = 2131165505;
        public static final int radio_off = 2131165506;
        public static final int radio_on = 2131165507;
        public static final int replace = 2131165510;
        public static final int save_gradient = 2131165512;
        public static final int seekbar_progress = 2131165513;
        public static final int seekbar_progress_style = 2131165514;
        public static final int seekbar_track = 2131165515;
        public static final int share = 2131165516;
        public static final int switch_off = 2131165519;
        public static final int switch_on = 2131165520;
        public static final int tab_active_bg = 2131165521;
        public static final int tab_bg = 2131165522;
        public static final int tab_bg_inset = 2131165523;
        public static final int terms = 2131165524;
        public static final int text_back = 2131165526;
        public static final int tick = 2131165527;
        public static final int tick1 = 2131165528;
        public static final int unseleted_tab = 2131165531;
        public static final int up = 2131165532;
        public static final int whatsapp = 2131165533;

        private drawable() {
        }
    }

    public static final class font {
        public static final int black = 2131230720;
        public static final int bold = 2131230721;
        public static final int madurai_black = 2131230722;
        public static final int regular = 2131230723;
        public static final int semibold = 2131230724;

        private font() {
        }
    }

    public static final class id {
        public static final int FirstFragment = 2131296261;
        public static final int SecondFragment = 2131296269;
        public static final int action_FirstFragment_to_SecondFragment = 2131296309;
        public static final int action_SecondFragment_to_FirstFragment = 2131296310;
        public static final int action_delete = 2131296320;
        public static final int action_share = 2131296328;
        public static final int ad = 2131296332;
        public static final int addImage = 2131296334;
        public static final int bannerView = 2131296356;
        public static final int btn = 2131296374;
        public static final int btnStop = 2131296375;
        public static final int camera = 2131296379;
        public static final int card = 2131296381;
        public static final int cardAction = 2131296382;
        public static final int cardBrowse = 2131296383;
        public static final int cardContinue = 2131296384;
        public static final int cardMain = 2131296385;
        public static final int cardNext = 2131296386;
        public static final int cardNoCompress = 2131296387;
        public static final int cardPremium = 2131296388;
        public static final int cardPrivacy = 2131296389;
        public static final int cardQuality = 2131296390;
        public static final int cardResolution = 2131296391;
        public static final int cardResolutionQuality = 2131296392;
        public static final int cardSaveAmount = 2131296393;
        public static final int cardShare = 2131296394;
        public static final int cardSkip = 2131296395;
        public static final int cardSmaller = 2131296396;
        public static final int cardTerms = 2131296397;
        public static final int cardUserAgreement = 2131296398;
        public static final int cardView = 2131296399;
        public static final int contentad_advertiser = 2131296427;
        public static final int contentad_body = 2131296428;
        public static final int contentad_call_to_action = 2131296429;
        public static final int contentad_headline = 2131296430;
        public static final int contentad_image = 2131296431;
        public static final int contentad_logo = 2131296432;
        public static final int customQuality = 2131296442;
        public static final int delete = 2131296451;
        public static final int display = 2131296479;
        public static final int dots_indicator = 2131296481;
        public static final int drawer_layout = 2131296490;
        public static final int etHeight = 2131296507;
        public static final int etPdfName = 2131296508;
        public static final int etWidth = 2131296509;
        public static final int flAdPlaceHolder = 2131296524;
        public static final int folderName = 2131296527;
        public static final int format = 2131296529;
        public static final int frame = 2131296531;
        public static final int frmMainBannerView = 2131296532;
        public static final int frmShimmer = 2131296533;
        public static final int fullView = 2131296535;
        public static final int getPremium = 2131296537;
        public static final int imageView = 2131296568;
        public static final int imgAdd = 2131296569;
        public static final int imgAnim = 2131296570;
        public static final int imgCardQuality = 2131296571;
        public static final int imgCardSmall = 2131296572;
        public static final int imgCheck = 2131296573;
        public static final int imgClose = 2131296574;
        public static final int imgCompressed = 2131296575;
        public static final int imgCustomResolution = 2131296576;
        public static final int imgGif = 2131296577;
        public static final int imgHigh = 2131296578;
        public static final int imgJpg = 2131296579;
        public static final int imgLarge = 2131296580;
        public static final int imgLogo = 2131296581;
        public static final int imgMax = 2131296582;
        public static final int imgMedium = 2131296583;
        public static final int imgMediums = 2131296584;
        public static final int imgNext = 2131296585;
        public static final int imgNo = 2131296586;
        public static final int imgNoDataIcon = 2131296587;
        public static final int imgOptimize = 2131296588;
        public static final int imgOriginal = 2131296589;
        public static final int imgPdf = 2131296590;
        public static final int imgPng = 2131296591;
        public static final int imgRadio = 2131296592;
        public static final int imgReplace = 2131296593;
        public static final int imgSmall = 2131296594;
        public static final int imgSwitch = 2131296595;
        public static final int imgSwitchQuality = 2131296596;
        public static final int imgWebp = 2131296597;
        public static final int introIv = 2131296603;
        public static final int ivImage = 2131296609;
        public static final int ivMenu = 2131296610;
        public static final int ivSelect = 2131296611;
        public static final int ivSelectImage = 2131296612;
        public static final int linCancel = 2131296621;
        public static final int linCompress = 2131296622;
        public static final int linCompressQuality = 2131296623;
        public static final int linCustomQuality = 2131296624;
        public static final int linFb = 2131296625;
        public static final int linInsta = 2131296626;
        public static final int linLarge = 2131296627;
        public static final int linMain = 2131296628;
        public static final int linMains = 2131296629;
        public static final int linMedium = 2131296630;
        public static final int linMsg = 2131296631;
        public static final int linOk = 2131296632;
        public static final int linQuality = 2131296633;
        public static final int linRadioButtons = 2131296634;
        public static final int linRatio = 2131296635;
        public static final int linReplace = 2131296636;
        public static final int linRes = 2131296637;
        public static final int linSave = 2131296638;
        public static final int linShare = 2131296639;
        public static final int linSmall = 2131296640;
        public static final int linWhatsapp = 2131296641;
        public static final int linear = 2131296644;
        public static final int ll = 2131296647;
        public static final int llBottom = 2131296648;
        public static final int llFeedback = 2131296649;
        public static final int llPhotoView = 2131296650;
        public static final int llPrivacy = 2131296651;
        public static final int llPro = 2131296652;
        public static final int llProgess = 2131296653;
        public static final int llRate = 2131296654;
        public static final int llShare = 2131296655;
        public static final int llTerms = 2131296656;
        public static final int llToolbar = 2131296657;
        public static final int llTotalCount = 2131296658;
        public static final int main = 2131296663;
        public static final int mainContain = 2131296664;
        public static final int navDrawer = 2131296725;
        public static final int nav_graph = 2131296727;
        public static final int nav_host_fragment_content_viewer = 2131296729;
        public static final int next = 2131296740;
        public static final int nextBtn = 2131296741;
        public static final int pdfView = 2131296784;
        public static final int photoView = 2131296787;
        public static final int progress = 2131296793;
        public static final int progressBar = 2131296794;
        public static final int progressBarCircle = 2131296795;
        public static final int progressshape = 2131296798;
        public static final int radios = 2131296800;
        public static final int rdCustomResolution = 2131296802;
        public static final int rdGif = 2131296803;
        public static final int rdHigh = 2131296804;
        public static final int rdJpg = 2131296805;
        public static final int rdMain = 2131296806;
        public static final int rdMax = 2131296807;
        public static final int rdMedium = 2131296808;
        public static final int rdOptimize = 2131296809;
        public static final int rdPdf = 2131296810;
        public static final int rdWebp = 2131296811;
        public static final int rdpng = 2131296812;
        public static final int recycler = 2131296814;
        public static final int recyclerQuality = 2131296815;
        public static final int recyclerView = 2131296816;
        public static final int relAlbimList = 2131296817;
        public static final int relGalleryList = 2131296818;
        public static final int rels = 2131296819;
        public static final int resize = 2131296821;
        public static final int rlContainer = 2131296829;
        public static final int rvImage = 2131296833;
        public static final int scroll = 2131296839;
        public static final int seekBar = 2131296854;
        public static final int share = 2131296858;
        public static final int tabLayout = 2131296901;
        public static final int tempView = 2131296916;
        public static final int toolbar = 2131296939;
        public static final int tools = 2131296940;
        public static final int tvNotes = 2131296955;
        public static final int tvPremium1 = 2131296956;
        public static final int txtAction = 2131296958;
        public static final int txtAlbumCount = 2131296959;
        public static final int txtCompressedResolution = 2131296960;
        public static final int txtCompressedSize = 2131296961;
        public static final int txtCompressesLength = 2131296962;
        public static final int txtCount = 2131296963;
        public static final int txtCustomResolution = 2131296964;
        public static final int txtDate = 2131296965;
        public static final int txtDesc = 2131296966;
        public static final int txtForeverPrice = 2131296967;
        public static final int txtFormat = 2131296968;
        public static final int txtHeader = 2131296969;
        public static final int txtIncreaseProgress = 2131296970;
        public static final int txtLargeSize = 2131296971;
        public static final int txtLeft = 2131296972;
        public static final int txtLength = 2131296973;
        public static final int txtMediumSize = 2131296974;
        public static final int txtName = 2131296975;
        public static final int txtNoImage = 2131296976;
        public static final int txtOk = 2131296977;
        public static final int txtOriginalResolution = 2131296978;
        public static final int txtOriginalSize = 2131296979;
        public static final int txtProgress = 2131296980;
        public static final int txtProgresstitle = 2131296981;
        public static final int txtREsolution = 2131296982;
        public static final int txtResolution = 2131296983;
        public static final int txtRight = 2131296984;
        public static final int txtSize = 2131296985;
        public static final int txtSmallSize = 2131296986;
        public static final int txtTagName = 2131296987;
        public static final int txtTitle = 2131296988;
        public static final int txtTitleQuality = 2131296989;
        public static final int txtVersion = 2131296990;
        public static final int videoList = 2131296997;
        public static final int videoListAlbums = 2131296998;
        public static final int viewPager = 2131296999;
        public static final int viewpager = 2131297006;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_compare_image = 2131492892;
        public static final int activity_compress_image = 2131492893;
        public static final int activity_display_image = 2131492894;
        public static final int activity_gallery = 2131492895;
        public static final int activity_generated_images = 2131492896;
        public static final int activity_intro = 2131492897;
        public static final int activity_main = 2131492898;
        public static final int activity_pro_version = 2131492899;
        public static final int activity_splash = 2131492900;
        public static final int activity_terms = 2131492901;
        public static final int activity_viewer = 2131492902;
        public static final int ad_admob_native_medium_new = 2131492903;
        public static final int ad_native_shimmer_medium = 2131492904;
        public static final int content_viewer = 2131492908;
        public static final int custom_action_item_layout = 2131492909;
        public static final int custom_main = 2131492911;
        public static final int custom_toolbar = 2131492912;
        public static final int dialog_back = 2131492928;
        public static final int dialog_custom_resolution = 2131492929;
        public static final int dialog_delete = 2131492930;
        public static final int dialog_pdf_name = 2131492931;
        public static final int fragment = 2131492935;
        public static final int fragment_gallery = 2131492936;
        public static final int fragment_s_a_f = 2131492937;
        public static final int item_all_images = 2131492940;
        public static final int item_compress_images = 2131492941;
        public static final int item_data = 2131492942;
        public static final int item_directory = 2131492943;
        public static final int item_full_view = 2131492944;
        public static final int item_images = 2131492945;
        public static final int item_pro = 2131492946;
        public static final int item_quality = 2131492947;
        public static final int nav_header_main = 2131492999;
        public static final int row_image = 2131493007;
        public static final int view_pager_item = 2131493014;

        private layout() {
        }
    }

    public static final class menu {
        public static final int action_menu = 2131623936;
        public static final int full_view_menu = 2131623937;
        public static final int image_menu = 2131623938;
        public static final int next_menu = 2131623939;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131689472;
        public static final int ic_launcher_round = 2131689473;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static final int nav_graph = 2131755008;

        private navigation() {
        }
    }

    public static final class raw {
        public static final int splash = 2131886082;

        private raw() {
        }
    }

    public static final class string {
        public static final int app_name = 2131951644;
        public static final int bestquality = 2131951646;
        public static final int camera_desc = 2131951660;
        public static final int comp = 2131951685;
        public static final int converted_title = 2131951686;
        public static final int converting = 2131951687;
        public static final int convertingimages = 2131951688;
        public static final int custom = 2131951690;
        public static final int customquality = 2131951691;
        public static final int delete = 2131951694;
        public static final int eg = 2131951697;
        public static final int eighty = 2131951698;
        public static final int fb = 2131951707;
        public static final int first_fragment_label = 2131951708;
        public static final int format_desc = 2131951709;
        public static final int gallery = 2131951710;
        public static final int gallery_desc = 2131951711;
        public static final int generated_desc = 2131951712;
        public static final int hello_blank_fragment = 2131951713;
        public static final int highquality = 2131951715;
        public static final int hundred = 2131951716;
        public static final int insta = 2131951720;
        public static final int intro1 = 2131951721;
        public static final int intro2 = 2131951722;
        public static final int intro3 = 2131951723;
        public static final int intro4 = 2131951724;
        public static final int jpg = 2131951726;
        public static final int lowquality = 2131951727;
        public static final int maxquality = 2131951823;
        public static final int mediumquality = 2131951824;
        public static final int msg = 2131951825;
        public static final int next = 2131951894;
        public static final int ninety = 2131951895;
        public static final int no_images_converted = 2131951896;
        public static final int nocompress = 2131951897;
        public static final int optimize = 2131951910;
        public static final int original = 2131951911;
        public static final int pdf = 2131951917;
        public static final int png = 2131951918;
        public static final int previous = 2131951919;
        public static final int pro_desc = 2131951920;
        public static final int qualitys = 2131951921;
        public static final int replace = 2131951933;
        public static final int resize_photos = 2131951934;
        public static final int resolution = 2131951935;
        public static final int resolutionquality = 2131951936;
        public static final int resquality = 2131951937;
        public static final int result = 2131951938;
        public static final int save = 2131951946;
        public static final int second_fragment_label = 2131951951;
        public static final int select_photos = 2131951952;
        public static final int selected = 2131951953;
        public static final int selectformat = 2131951954;
        public static final int selectmode = 2131951955;
        public static final int seventy = 2131951956;
        public static final int share = 2131951957;
        public static final int share_file = 2131951958;
        public static final int share_image = 2131951959;
        public static final int shares = 2131951960;
        public static final int smaller = 2131951963;
        public static final int smallmedium = 2131951964;
        public static final int stop = 2131951969;
        public static final int strAdsAppId = 2131951970;
        public static final int take_photos = 2131951973;
        public static final int terms = 2131951975;
        public static final int titletool = 2131951977;
        public static final int webp = 2131951981;
        public static final int whatsapp = 2131951982;

        private string() {
        }
    }

    public static final class style {
        public static final int ActionButtonStyle = 2132017152;
        public static final int Base_Theme_CompressImage = 2132017242;
        public static final int BottomToDownTop = 2132017441;
        public static final int PopupMenu = 2132017486;
        public static final int TestTitleStyle = 2132017566;
        public static final int Theme_CompressImage = 2132017709;
        public static final int action_mode_style = 2132018292;
        public static final int bold = 2132018293;
        public static final int extraBold = 2132018294;
        public static final int label = 2132018295;
        public static final int regular = 2132018296;
        public static final int semibold = 2132018297;
        public static final int toolBarStyle = 2132018298;

        private style() {
        }
    }

    public static final class styleable {
        public static final int OutlineTextView_outlineColor = 0;
        public static final int OutlineTextView_outlineWidth = 1;
        public static final int[] OutlineTextView = new int[]{R.attr.outlineColor, R.attr.outlineWidth};

        private styleable() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2132148224;
        public static final int data_extraction_rules = 2132148226;
        public static final int file_paths = 2132148227;

        private xml() {
        }
    }
}

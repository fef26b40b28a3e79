/*
 * Holds a fixed table of integer resource IDs, one public static final int per named layout
 * element, so other code can use a Java name instead of a raw number. Every value shares the top
 * half 0x7f08 and differs only in its low 16 bits. The values rise strictly in the same order as
 * the field names sort by character code, with uppercase names first. The class holds no state,
 * cannot be instantiated, and computes nothing at run time; each field is a compile-time constant.
 */
package com.solraren.collage;

/**
 * Final with a private constructor, so the class only acts as a namespace for its constants and
 * can be neither subclassed nor instantiated. The fields are plain ints, not enum members, so the
 * compiler accepts any of them wherever an int is expected, including where a different kind of
 * resource ID belongs. Passing the wrong one compiles without complaint.
 */
public final class R$id {
  /**
   * In the Android resource ID layout 0xPPTTEEEE, this value has package byte 0x7f, type byte 0x08
   * and entry 0x0001. Every field in the class keeps the same 0x7f08 top half, so only the low 16
   * bits tell them apart. The top byte 0x7f also leaves the sign bit clear, so every value here is
   * a positive int.
   */
  public static final int BLOCK = 0x7f080001;

  /**
   * Because this field is static final with a constant initializer, a class that reads BOTH
   * compiles the literal 0x7f080002 into its own bytecode rather than loading this class. Editing
   * a value here therefore reaches such a reader only after that reader is recompiled too.
   */
  public static final int BOTH = 0x7f080002;

  public static final int BOTTOM = 0x7f080003;

  /**
   * Entry numbers are not consecutive: from BOTTOM at 0x0003 to LEFT at 0x0015 the low half jumps
   * by 0x12 (18). No field's value can be inferred from its neighbour's, so each one must be read
   * as written.
   */
  public static final int LEFT = 0x7f080015;

  public static final int NONE = 0x7f08001a;

  /**
   * NORMAL and the lowercase normal further down are separate fields because Java names are
   * case-sensitive. They also hold different values, 0x7f08001b and 0x7f080280, so writing one in
   * place of the other compiles but refers to a different element.
   */
  public static final int NORMAL = 0x7f08001b;

  public static final int RIGHT = 0x7f08001f;

  /**
   * As constant expressions, these fields are valid case labels in a switch. Every value in the
   * class is distinct, since the values strictly ascend, so any mix of them can share one switch
   * without a duplicate-label error.
   */
  public static final int SELECT = 0x7f080022;

  public static final int TOP = 0x7f080029;

  /**
   * TRIANGLE is the last all-uppercase name, at entry 0x002c (44). The lowercase names start above
   * it with am_smart_refresh at 0x0071. This follows character-code order, where 'T' (0x54) sorts
   * before 'a' (0x61).
   */
  public static final int TRIANGLE = 0x7f08002c;

  public static final int am_smart_refresh = 0x7f080071;

  public static final int appBarLayout = 0x7f080077;

  public static final int barrierBtn = 0x7f080081;

  public static final int barrierOtherLogin = 0x7f080082;

  public static final int base_dialog_bottom_container = 0x7f080083;

  public static final int bold = 0x7f080089;

  public static final int btnPay = 0x7f08008f;

  public static final int cbAgree = 0x7f080099;

  public static final int cbAgreeProtocol = 0x7f08009a;

  /**
   * The name chat and the longer fcChat are unrelated values, 0x7f0800a3 and 0x7f08011d. A shared
   * word in two names implies no numeric link between their fields.
   */
  public static final int chat = 0x7f0800a3;

  public static final int civIbmImg = 0x7f0800ad;

  public static final int clAsslBottom = 0x7f0800ae;

  public static final int clBorder = 0x7f0800af;

  public static final int clChildView = 0x7f0800b0;

  public static final int clFrame = 0x7f0800b1;

  public static final int clIcImgRoot = 0x7f0800b2;

  public static final int clIpiRoot = 0x7f0800b3;

  public static final int clIslRoot = 0x7f0800b4;

  public static final int clRoot = 0x7f0800b5;

  public static final int clView = 0x7f0800b6;

  /**
   * cl_afs_btm follows clView because '_' (0x5f) sorts after the uppercase letters (0x41 to 0x5a)
   * but before the lowercase ones. Within a prefix, the underscore names therefore come after the
   * camel-case ones. Its value 0x7f0800b7 continues the ascending run from clView's 0x7f0800b6.
   */
  public static final int cl_afs_btm = 0x7f0800b7;

  public static final int cl_afs_size = 0x7f0800b8;

  public static final int cl_as_bk = 0x7f0800b9;

  public static final int cl_asi_bottom = 0x7f0800ba;

  public static final int cl_ima = 0x7f0800bb;

  public static final int cl_ips_root = 0x7f0800bc;

  /**
   * cl_root and clRoot are different fields with different values, 0x7f0800bd and 0x7f0800b5. They
   * differ only in casing and an underscore, so check which one is meant before using either.
   */
  public static final int cl_root = 0x7f0800bd;

  public static final int cpiDhraTop = 0x7f0800d6;

  /**
   * Digits sort before letters ('2' is 0x32), so cv2, cv3 and cv5 come ahead of cvBanner and take
   * entries 0x00db to 0x00dd. These entries are consecutive even though the names skip cv4.
   */
  public static final int cv2 = 0x7f0800db;

  public static final int cv3 = 0x7f0800dc;

  public static final int cv5 = 0x7f0800dd;

  public static final int cvBanner = 0x7f0800de;

  public static final int cvCard = 0x7f0800df;

  public static final int cvCard1 = 0x7f0800e0;

  public static final int cvCard2 = 0x7f0800e1;

  public static final int cvPic = 0x7f0800e2;

  public static final int dhs_iv_1 = 0x7f0800f0;

  public static final int dhs_tv_2 = 0x7f0800f1;

  public static final int dhs_tv_3 = 0x7f0800f2;

  public static final int dl_loading = 0x7f0800fc;

  public static final int dragView = 0x7f080106;

  public static final int fbView = 0x7f08011c;

  public static final int fcChat = 0x7f08011d;

  public static final int fcLayout = 0x7f08011e;

  public static final int fcLive = 0x7f08011f;

  public static final int fdlvFun = 0x7f080120;

  public static final int ffvFrame = 0x7f080121;

  public static final int flAd = 0x7f08012f;

  public static final int flBanner = 0x7f080130;

  public static final int flFree = 0x7f080131;

  public static final int flGrid = 0x7f080132;

  public static final int flHorizontal = 0x7f080133;

  public static final int flIcRoot = 0x7f080134;

  public static final int flRoot = 0x7f080135;

  public static final int flVertical = 0x7f080136;

  /**
   * free (0x7f08013c) and flFree (0x7f080131) are separate entries, nine apart in the low half.
   * The same holds for grid and flGrid, and for horizon and flHorizontal.
   */
  public static final int free = 0x7f08013c;

  public static final int frmBorder = 0x7f08013d;

  public static final int ftvText = 0x7f08013f;

  public static final int fvvFrame = 0x7f080141;

  public static final int glEnd = 0x7f080144;

  public static final int glStart = 0x7f080145;

  public static final int gl_ar_left = 0x7f080146;

  public static final int gl_ar_right = 0x7f080147;

  public static final int gl_avp_l = 0x7f080148;

  public static final int gl_avp_r = 0x7f080149;

  public static final int gl_dma_center = 0x7f08014a;

  public static final int gl_dup_center = 0x7f08014b;

  public static final int grid = 0x7f080150;

  public static final int group4 = 0x7f080151;

  public static final int groupCorner = 0x7f080152;

  public static final int groupFormat = 0x7f080153;

  public static final int groupPayMethod = 0x7f080154;

  public static final int groupShining = 0x7f080155;

  public static final int groupUid = 0x7f080156;

  public static final int groupVip = 0x7f080157;

  public static final int guidelineEnd = 0x7f08015c;

  public static final int guidelineStart = 0x7f08015d;

  public static final int guideline_left = 0x7f08015e;

  public static final int guideline_right = 0x7f08015f;

  public static final int horizon = 0x7f080169;

  public static final int hwBtn = 0x7f08016b;

  /**
   * icmvImg1 through icmvImg8 occupy eight consecutive entries, 0x0176 to 0x017d. Here the id for
   * icmvImgN equals icmvImg1 + (N - 1); for N = 8 that is 0x7f080176 + 7 = 0x7f08017d. That
   * arithmetic holds only for the values exactly as written, so the named fields remain the
   * reliable way to refer to them.
   */
  public static final int icmvImg1 = 0x7f080176;

  public static final int icmvImg2 = 0x7f080177;

  public static final int icmvImg3 = 0x7f080178;

  public static final int icmvImg4 = 0x7f080179;

  public static final int icmvImg5 = 0x7f08017a;

  public static final int icmvImg6 = 0x7f08017b;

  public static final int icmvImg7 = 0x7f08017c;

  public static final int icmvImg8 = 0x7f08017d;

  public static final int imgPhotoEditorClose = 0x7f080184;

  public static final int imgPhotoEditorImage = 0x7f080185;

  public static final int includeFrame = 0x7f08018a;

  public static final int includeRv = 0x7f08018b;

  public static final int includedBorder = 0x7f08018d;

  public static final int includedSaveSetting = 0x7f08018e;

  public static final int italic = 0x7f080195;

  /**
   * iv1 to iv6 also run consecutively, 0x7f080197 to 0x7f08019c. ivArPhoto follows at 0x7f08019d
   * because 'A' (0x41) sorts after every digit.
   */
  public static final int iv1 = 0x7f080197;

  public static final int iv2 = 0x7f080198;

  public static final int iv3 = 0x7f080199;

  public static final int iv4 = 0x7f08019a;

  public static final int iv5 = 0x7f08019b;

  public static final int iv6 = 0x7f08019c;

  public static final int ivArPhoto = 0x7f08019d;

  public static final int ivBack = 0x7f08019e;

  public static final int ivBg = 0x7f08019f;

  public static final int ivBgPng = 0x7f0801a0;

  public static final int ivBgTop = 0x7f0801a1;

  public static final int ivCancel = 0x7f0801a2;

  public static final int ivCheck = 0x7f0801a3;

  public static final int ivClose = 0x7f0801a4;

  public static final int ivColor = 0x7f0801a5;

  public static final int ivContent = 0x7f0801a6;

  public static final int ivDetermine = 0x7f0801a7;

  public static final int ivElement2 = 0x7f0801a8;

  public static final int ivElement3 = 0x7f0801a9;

  public static final int ivEmptyBg = 0x7f0801aa;

  public static final int ivFrame = 0x7f0801ab;

  public static final int ivFun = 0x7f0801ac;

  public static final int ivFunIcon = 0x7f0801ad;

  public static final int ivHw = 0x7f0801ae;

  public static final int ivIcP = 0x7f0801af;

  public static final int ivIcTop = 0x7f0801b0;

  public static final int ivIcon = 0x7f0801b1;

  public static final int ivIigSnap = 0x7f0801b2;

  public static final int ivImIcon = 0x7f0801b3;

  public static final int ivIpiImg = 0x7f0801b4;

  public static final int ivIslPic = 0x7f0801b5;

  public static final int ivLabel = 0x7f0801b6;

  public static final int ivLeft = 0x7f0801b7;

  /**
   * Between ivLeft (0x01b7) and ivLine (0x01b9) the low half skips one value. Gaps like this
   * appear throughout, for example between tvRight (0x03b6) and tvRot (0x03b8).
   */
  public static final int ivLine = 0x7f0801b9;

  public static final int ivLine2 = 0x7f0801ba;

  public static final int ivMotion = 0x7f0801bb;

  public static final int ivOpen = 0x7f0801bc;

  public static final int ivPic = 0x7f0801bd;

  public static final int ivPic1 = 0x7f0801be;

  public static final int ivPic2 = 0x7f0801bf;

  public static final int ivPic3 = 0x7f0801c0;

  public static final int ivPic4 = 0x7f0801c1;

  public static final int ivPic5 = 0x7f0801c2;

  public static final int ivPic6 = 0x7f0801c3;

  public static final int ivPic7 = 0x7f0801c4;

  public static final int ivPic8 = 0x7f0801c5;

  public static final int ivPoint1 = 0x7f0801c6;

  public static final int ivPoint2 = 0x7f0801c7;

  public static final int ivPoint3 = 0x7f0801c8;

  public static final int ivPreview = 0x7f0801c9;

  public static final int ivQq = 0x7f0801ca;

  public static final int ivRight = 0x7f0801cb;

  public static final int ivScanTips = 0x7f0801cd;

  public static final int ivSel = 0x7f0801ce;

  public static final int ivTemplate = 0x7f0801cf;

  public static final int ivTips = 0x7f0801d0;

  /**
   * Names sort by character, not by number, so ivTips10, ivTips12 and ivTips13 sit between ivTips1
   * and ivTips2. As a result ivTips2 is 0x7f0801d5, four entries after ivTips1 at 0x7f0801d1. No
   * ivTips11 field exists in this class.
   */
  public static final int ivTips1 = 0x7f0801d1;

  public static final int ivTips10 = 0x7f0801d2;

  public static final int ivTips12 = 0x7f0801d3;

  public static final int ivTips13 = 0x7f0801d4;

  public static final int ivTips2 = 0x7f0801d5;

  public static final int ivTips3 = 0x7f0801d6;

  public static final int ivTips4 = 0x7f0801d7;

  public static final int ivTips5 = 0x7f0801d8;

  public static final int ivTips6 = 0x7f0801d9;

  public static final int ivTips7 = 0x7f0801da;

  public static final int ivTips8 = 0x7f0801db;

  public static final int ivTips9 = 0x7f0801dc;

  public static final int ivVersion = 0x7f0801dd;

  public static final int ivView = 0x7f0801de;

  public static final int ivView2 = 0x7f0801df;

  public static final int ivVip = 0x7f0801e0;

  public static final int ivVipClose = 0x7f0801e1;

  public static final int ivVipIcon = 0x7f0801e2;

  public static final int ivWxChat = 0x7f0801e3;

  /**
   * The iv_ names begin after ivWxChat and end before ivtIbmMain. That matches '_' (0x5f) sorting
   * after 'W' (0x57) but before 't' (0x74). The value 0x7f0801e4 continues straight on from
   * ivWxChat's 0x7f0801e3.
   */
  public static final int iv_afs_color_picker = 0x7f0801e4;

  public static final int iv_am_back = 0x7f0801e5;

  public static final int iv_am_head = 0x7f0801e6;

  public static final int iv_am_identity = 0x7f0801e7;

  public static final int iv_dhs_bg = 0x7f0801e8;

  public static final int iv_dhs_cancel = 0x7f0801e9;

  public static final int iv_ft_sz = 0x7f0801ea;

  public static final int iv_ft_vip = 0x7f0801eb;

  public static final int iv_ifp_img = 0x7f0801ec;

  public static final int iv_ima_icon = 0x7f0801ed;

  public static final int iv_ima_point = 0x7f0801ee;

  public static final int iv_indicator = 0x7f0801ef;

  public static final int iv_indicator_top = 0x7f0801f0;

  public static final int iv_ips_cancel = 0x7f0801f1;

  public static final int iv_ips_photo = 0x7f0801f2;

  public static final int iv_left_action_img = 0x7f0801f3;

  public static final int iv_logo = 0x7f0801f4;

  public static final int iv_pe_img = 0x7f0801f5;

  public static final int iv_right_action_img = 0x7f0801f6;

  public static final int ivtIbmMain = 0x7f0801f7;

  /**
   * layout (0x7f080202) sorts before layoutBottom (0x7f080203) because a name that is a prefix of
   * another sorts first. The entries stay ascending across the whole layout group.
   */
  public static final int layout = 0x7f080202;

  public static final int layoutBottom = 0x7f080203;

  public static final int layoutCheckProtocol = 0x7f080204;

  public static final int layoutFunBottom = 0x7f080205;

  public static final int layoutOpus = 0x7f080206;

  public static final int layoutRequession = 0x7f080207;

  public static final int layoutTools = 0x7f080208;

  /**
   * live (0x7f080212) and fcLive (0x7f08011f) share only a word. Their values are 0xf3 (243)
   * entries apart.
   */
  public static final int live = 0x7f080212;

  public static final int llFunItem = 0x7f080213;

  public static final int llIigRoot = 0x7f080214;

  public static final int llImRoot = 0x7f080215;

  public static final int llIs = 0x7f080216;

  public static final int llList = 0x7f080217;

  public static final int llRequession = 0x7f080218;

  public static final int llRoot = 0x7f080219;

  public static final int llSet = 0x7f08021a;

  public static final int llView = 0x7f08021b;

  public static final int ll_ivpt_root = 0x7f08021d;

  public static final int ltView2 = 0x7f080225;

  /**
   * This lowercase normal is the second field spelled like NORMAL. Its value 0x7f080280 sits after
   * ltView2 (0x0225) with a jump of 0x5b (91) in the low half, one of the largest gaps in the
   * table.
   */
  public static final int normal = 0x7f080280;

  public static final int pevAfs = 0x7f08029a;

  public static final int pi_dpp_progress = 0x7f08029b;

  public static final int previewImg = 0x7f0802a0;

  public static final int pvProtocol = 0x7f0802a6;

  public static final int rlIslPic = 0x7f0802b0;

  public static final int rlView = 0x7f0802b2;

  public static final int rl_root = 0x7f0802b3;

  public static final int rvAcChats = 0x7f0802b8;

  public static final int rvAgB = 0x7f0802b9;

  public static final int rvApsGroup = 0x7f0802ba;

  public static final int rvAsiSelect = 0x7f0802bb;

  public static final int rvAssgCtx = 0x7f0802bc;

  public static final int rvBorderColorPicker = 0x7f0802bd;

  public static final int rvBottomFun = 0x7f0802be;

  public static final int rvContent = 0x7f0802bf;

  public static final int rvCtx = 0x7f0802c0;

  public static final int rvFun = 0x7f0802c1;

  public static final int rvList = 0x7f0802c2;

  public static final int rvPayMethod = 0x7f0802c3;

  public static final int rvPic = 0x7f0802c4;

  public static final int rvPrice = 0x7f0802c5;

  public static final int rvScale = 0x7f0802c6;

  public static final int rvSiContent = 0x7f0802c7;

  public static final int rvTeach = 0x7f0802c8;

  public static final int rvTemplate = 0x7f0802c9;

  public static final int rvTextColorPicker = 0x7f0802ca;

  public static final int rvVipFun = 0x7f0802cb;

  public static final int rv_afs_b = 0x7f0802cc;

  public static final int rv_afs_colors = 0x7f0802cd;

  public static final int rv_afs_sizes = 0x7f0802ce;

  public static final int rv_am_list = 0x7f0802cf;

  public static final int rv_am_own = 0x7f0802d0;

  public static final int rv_aw_b = 0x7f0802d1;

  public static final int sbAssgNum = 0x7f0802d5;

  public static final int sbCorner = 0x7f0802d6;

  public static final int sbInsideBorder = 0x7f0802d7;

  public static final int sbOuterBorder = 0x7f0802d8;

  public static final int sbTextSize = 0x7f0802d9;

  public static final int sbTextTransparent = 0x7f0802da;

  public static final int sb_assl_pos = 0x7f0802db;

  /**
   * smart_refresh (0x7f0802fd) is a different field from am_smart_refresh (0x7f080071) near the
   * top. A search by value for one will not find uses of the other.
   */
  public static final int smart_refresh = 0x7f0802fd;

  public static final int space1 = 0x7f080305;

  public static final int srlRefresh = 0x7f080311;

  public static final int stTemplatePuzzle = 0x7f080318;

  public static final int stTitle = 0x7f080319;

  public static final int stvBottom = 0x7f080323;

  public static final int stvTop = 0x7f080324;

  public static final int swAd = 0x7f080329;

  public static final int szdivCtx = 0x7f08032a;

  public static final int textLayer = 0x7f080340;

  public static final int titleBar = 0x7f080354;

  public static final int tpView = 0x7f08035c;

  /**
   * tv03, tv05 and tv07 keep their leading zero in the name and sort ahead of tv1. Their values
   * run 0x7f080365 to 0x7f080367, followed by tv1 at 0x7f080368.
   */
  public static final int tv03 = 0x7f080365;

  public static final int tv05 = 0x7f080366;

  public static final int tv07 = 0x7f080367;

  public static final int tv1 = 0x7f080368;

  /**
   * tv4 and tv4Tips are adjacent, 0x7f080369 and 0x7f08036a, because a name that is a prefix of
   * another sorts before it.
   */
  public static final int tv4 = 0x7f080369;

  public static final int tv4Tips = 0x7f08036a;

  public static final int tvAgree = 0x7f08036b;

  public static final int tvAgreeProtocol = 0x7f08036c;

  public static final int tvAllSelect = 0x7f08036d;

  public static final int tvAppName = 0x7f08036e;

  public static final int tvApsBack = 0x7f08036f;

  public static final int tvAsiSure = 0x7f080370;

  public static final int tvAsiTitle = 0x7f080371;

  public static final int tvAssgNum = 0x7f080372;

  public static final int tvBorderColor = 0x7f080373;

  public static final int tvBottomLine = 0x7f080374;

  public static final int tvBuy = 0x7f080375;

  public static final int tvBuyTips = 0x7f080376;

  public static final int tvCacheSize = 0x7f080377;

  public static final int tvCancel = 0x7f080378;

  public static final int tvChange = 0x7f080379;

  public static final int tvConfirm = 0x7f08037a;

  public static final int tvContent = 0x7f08037b;

  public static final int tvCopy = 0x7f08037c;

  public static final int tvCorner = 0x7f08037d;

  public static final int tvCornerValue = 0x7f08037e;

  public static final int tvCut = 0x7f08037f;

  public static final int tvDate = 0x7f080380;

  public static final int tvDelete = 0x7f080381;

  public static final int tvDescription = 0x7f080382;

  public static final int tvDetail = 0x7f080383;

  public static final int tvDhraAction = 0x7f080384;

  public static final int tvDhraTitle = 0x7f080385;

  public static final int tvDown = 0x7f080386;

  public static final int tvExtend = 0x7f080387;

  public static final int tvFormat = 0x7f080388;

  public static final int tvFormatJpg = 0x7f080389;

  public static final int tvFormatPng = 0x7f08038a;

  public static final int tvFormatPngTips = 0x7f08038b;

  public static final int tvFrame = 0x7f08038c;

  public static final int tvFun = 0x7f08038d;

  public static final int tvFunName = 0x7f08038e;

  public static final int tvGarbage = 0x7f08038f;

  public static final int tvHorizontal = 0x7f080390;

  public static final int tvHot = 0x7f080391;

  public static final int tvHw = 0x7f080392;

  public static final int tvIcContent = 0x7f080393;

  public static final int tvIcEdit = 0x7f080394;

  public static final int tvIigTitle = 0x7f080395;

  public static final int tvImTitle = 0x7f080396;

  public static final int tvInsideBorder = 0x7f080397;

  public static final int tvInsideBorderValue = 0x7f080398;

  public static final int tvInvite = 0x7f080399;

  public static final int tvIpiDisableTag = 0x7f08039a;

  public static final int tvIsSize = 0x7f08039b;

  public static final int tvLayout = 0x7f08039c;

  public static final int tvLeft = 0x7f08039d;

  public static final int tvLine1 = 0x7f08039f;

  public static final int tvLogin = 0x7f0803a0;

  public static final int tvLoginStatus = 0x7f0803a1;

  public static final int tvMore = 0x7f0803a2;

  public static final int tvOriPrice = 0x7f0803a3;

  public static final int tvOtherTitle = 0x7f0803a4;

  public static final int tvOuterBorder = 0x7f0803a5;

  public static final int tvOuterBorderValue = 0x7f0803a6;

  public static final int tvPay = 0x7f0803a7;

  public static final int tvPhotoEditorText = 0x7f0803a8;

  public static final int tvPicSize = 0x7f0803a9;

  public static final int tvPrice = 0x7f0803aa;

  public static final int tvPriceIcon = 0x7f0803ab;

  public static final int tvPrivacy = 0x7f0803ac;

  public static final int tvProtocol = 0x7f0803ad;

  public static final int tvQualityHigh = 0x7f0803ae;

  public static final int tvQualityHighPx = 0x7f0803af;

  public static final int tvQualityNormal = 0x7f0803b0;

  public static final int tvQualityNormalPx = 0x7f0803b1;

  public static final int tvQualityTitle = 0x7f0803b2;

  public static final int tvQuickWxLogin = 0x7f0803b3;

  public static final int tvRatio = 0x7f0803b4;

  public static final int tvRecordNumber = 0x7f0803b5;

  public static final int tvRight = 0x7f0803b6;

  public static final int tvRot = 0x7f0803b8;

  public static final int tvSave = 0x7f0803b9;

  public static final int tvSaveDelete = 0x7f0803ba;

  public static final int tvScan = 0x7f0803bb;

  public static final int tvScanTips = 0x7f0803bc;

  public static final int tvScanTips2 = 0x7f0803bd;

  public static final int tvSetting = 0x7f0803be;

  public static final int tvShare = 0x7f0803bf;

  public static final int tvTextColor = 0x7f0803c0;

  public static final int tvTextSize = 0x7f0803c1;

  public static final int tvTextSizeValue = 0x7f0803c2;

  public static final int tvTextTransparent = 0x7f0803c3;

  public static final int tvTextTransparentValue = 0x7f0803c4;

  public static final int tvTips = 0x7f0803c5;

  public static final int tvTips2 = 0x7f0803c6;

  public static final int tvTitle = 0x7f0803c7;

  public static final int tvTitle3 = 0x7f0803c8;

  public static final int tvTitlePay = 0x7f0803c9;

  public static final int tvTitleSub = 0x7f0803ca;

  public static final int tvType = 0x7f0803cb;

  public static final int tvUid = 0x7f0803cc;

  public static final int tvUidLeft = 0x7f0803cd;

  public static final int tvUpload = 0x7f0803ce;

  public static final int tvUse = 0x7f0803cf;

  public static final int tvVertical = 0x7f0803d0;

  public static final int tvVideo = 0x7f0803d1;

  public static final int tvVideoMotion = 0x7f0803d2;

  public static final int tvVip = 0x7f0803d3;

  /**
   * The tv_ names start here, after tvVip (0x7f0803d3), and run to tv_title (0x7f0803f8). Within
   * that run, tv_pco_up (0x03f4) is followed by tv_right_action_text at 0x03f6, skipping 0x03f5.
   */
  public static final int tv_acu_01 = 0x7f0803d4;

  public static final int tv_acu_email = 0x7f0803d5;

  public static final int tv_am_01 = 0x7f0803d6;

  public static final int tv_am_02 = 0x7f0803d7;

  public static final int tv_am_03 = 0x7f0803d8;

  public static final int tv_am_inf = 0x7f0803d9;

  public static final int tv_am_login = 0x7f0803da;

  public static final int tv_am_name = 0x7f0803db;

  public static final int tv_as_status = 0x7f0803dc;

  public static final int tv_dhs_giveup = 0x7f0803dd;

  public static final int tv_dhs_invite = 0x7f0803de;

  public static final int tv_dl_title = 0x7f0803df;

  public static final int tv_dma_content = 0x7f0803e0;

  public static final int tv_dma_t = 0x7f0803e1;

  public static final int tv_dpa_title = 0x7f0803e2;

  public static final int tv_dpp_percent = 0x7f0803e3;

  public static final int tv_dpp_title = 0x7f0803e4;

  public static final int tv_dup_content = 0x7f0803e5;

  public static final int tv_dup_no = 0x7f0803e6;

  public static final int tv_dup_t = 0x7f0803e7;

  public static final int tv_dup_yes = 0x7f0803e8;

  public static final int tv_fc_title = 0x7f0803e9;

  public static final int tv_ft_name = 0x7f0803ea;

  public static final int tv_ima_detail = 0x7f0803eb;

  public static final int tv_ima_name = 0x7f0803ec;

  public static final int tv_left_action_text = 0x7f0803ed;

  public static final int tv_name = 0x7f0803ee;

  public static final int tv_pco_copy = 0x7f0803ef;

  public static final int tv_pco_del = 0x7f0803f0;

  public static final int tv_pco_down = 0x7f0803f1;

  public static final int tv_pco_mx = 0x7f0803f2;

  public static final int tv_pco_my = 0x7f0803f3;

  public static final int tv_pco_up = 0x7f0803f4;

  public static final int tv_right_action_text = 0x7f0803f6;

  public static final int tv_tab_title = 0x7f0803f7;

  public static final int tv_title = 0x7f0803f8;

  public static final int vApsGroupBg = 0x7f08040e;

  public static final int vBg03 = 0x7f08040f;

  public static final int vBg04 = 0x7f080410;

  public static final int vBg07 = 0x7f080411;

  public static final int vDhraLine = 0x7f080412;

  public static final int vIcSel = 0x7f080413;

  public static final int vIcSelBottom = 0x7f080414;

  public static final int vIcSelTop = 0x7f080415;

  public static final int vIpiDisableMask = 0x7f080416;

  public static final int vIsBg = 0x7f080417;

  public static final int v_acu_mail = 0x7f080418;

  public static final int v_acu_wx = 0x7f080419;

  public static final int v_afs_area = 0x7f08041a;

  public static final int v_al_line = 0x7f08041b;

  public static final int v_am_bg = 0x7f08041c;

  public static final int v_am_own = 0x7f08041d;

  public static final int v_am_vip_bg = 0x7f08041e;

  public static final int v_asi_head = 0x7f08041f;

  public static final int v_avp_bg = 0x7f080420;

  public static final int v_bg_01 = 0x7f080421;

  public static final int v_bg_05 = 0x7f080422;

  public static final int v_dma_line = 0x7f080423;

  public static final int v_dup_line = 0x7f080424;

  public static final int v_fcp = 0x7f080425;

  public static final int vbpvTips = 0x7f080426;

  /**
   * vertical (0x7f080429) is its own entry, apart from flVertical (0x7f080136) and tvVertical
   * (0x7f0803d0). Each of the three names carries its own value.
   */
  public static final int vertical = 0x7f080429;

  /**
   * view comes first, then view1 to view7 at consecutive values 0x7f08042c to 0x7f080432, then
   * viewBg at 0x7f080433. This is the same prefix-first, digits-before-letters order used in the
   * rest of the table.
   */
  public static final int view = 0x7f08042b;

  public static final int view1 = 0x7f08042c;

  public static final int view2 = 0x7f08042d;

  public static final int view3 = 0x7f08042e;

  public static final int view4 = 0x7f08042f;

  public static final int view5 = 0x7f080430;

  public static final int view6 = 0x7f080431;

  public static final int view7 = 0x7f080432;

  public static final int viewBg = 0x7f080433;

  public static final int viewBgCache = 0x7f080434;

  public static final int viewBgTitle = 0x7f080435;

  public static final int viewBgUid = 0x7f080436;

  public static final int viewBorderBottom = 0x7f080437;

  public static final int viewBorderTop = 0x7f080438;

  public static final int viewBottom = 0x7f080439;

  public static final int viewCenterPoint = 0x7f08043a;

  public static final int viewChoose1 = 0x7f08043b;

  public static final int viewChoose2 = 0x7f08043c;

  public static final int viewCover = 0x7f08043d;

  public static final int viewDrag = 0x7f08043e;

  public static final int viewHalf = 0x7f08043f;

  public static final int viewLine = 0x7f080440;

  public static final int viewLine1 = 0x7f080441;

  public static final int viewLine2 = 0x7f080442;

  public static final int viewLine4 = 0x7f080443;

  public static final int viewOval1 = 0x7f080444;

  public static final int viewOval2 = 0x7f080445;

  public static final int viewOval3 = 0x7f080446;

  public static final int viewPoint = 0x7f080447;

  public static final int viewRedBook = 0x7f080448;

  public static final int viewResult = 0x7f080449;

  public static final int viewSubTips = 0x7f08044a;

  public static final int viewTop = 0x7f08044b;

  public static final int viewVipBg = 0x7f08044c;

  public static final int vpMain = 0x7f080456;

  public static final int vpTemplatePuzzle = 0x7f080457;

  public static final int webView = 0x7f080458;

  public static final int xb_ft = 0x7f080461;

  /**
   * zi_ap holds the highest value in the class, 0x7f080464. After an edit, the ascending order
   * still holds only if this last field keeps the largest value.
   */
  public static final int zi_ap = 0x7f080464;

  /**
   * The constructor is not called inside the class, so no R$id object exists. The fields are
   * reached through the class name, as in R$id.tvTitle, which the compiler replaces with the
   * literal 0x7f0803c7.
   */
  private R$id() {}
}

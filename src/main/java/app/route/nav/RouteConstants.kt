/*
 * Path strings under which ArouterNavigator looks pages up. A typo or renamed value makes
 * navigation to that page fail at run time rather than at compile time. const val keeps them
 * compile-time constants, so they can also serve as annotation arguments such as a route path.
 * Values must stay distinct, since one path can resolve to only one page.
 */
package app.route.nav

/**
 * 路由路径常量定义
 * 格式：/模块名/页面名
 */
object RouteConstants {
    /**
     * A group prefix, not a page. ARouter by default takes the first path segment as the route
     * group, so pages of this group start with it.
     */
    const val BASIC_MODULE = "/basic_module"
    /**
     * The only page in the basic_module group.
     */
    const val H5 = "/basic_module/H5Activity"
    /**
     * Group prefix; every constant from here through PERSON_MANAGER starts with it.
     */
    const val HOME = "/home"
    const val SPLASH = "/home/SplashActivity"
    const val MAIN = "/home/MainActivity"
    const val MESSAGE = "/home/MessageActivity"
    const val MESSAGE_DETAIL = "/home/MessageDetailActivity"
    const val SETTING = "/home/SettingActivity"
    const val FEEDBACK = "/home/FeedbackActivity"
    const val EXPORT_USER_INFO = "/home/ExportUserInfoActivity"
    const val ON_LINE = "/home/OnLineActivity"
    const val CITY_CHOICE = "/home/CityChoiceActivity"
    const val SKILL_PRACTICE = "/home/SkillPracticeActivity"
    const val USER_INFO = "/home/UserInfoActivity"
    const val TEST = "/home/TestActivity"
    const val PRACTICE_RESULT = "/home/PracticeResultActivity"
    const val SU_CHENG_VIP_OPEN = "/home/SuChengVipOpenActivity"
    const val SU_CHENG_CATEGORY = "/home/SuChengCategoryActivity"
    const val SIMULATION = "/home/SimulationActivity"
    const val SIMULATION_EXAM = "/home/SimulationExamActivity"
    const val EXAM_FINISH = "/home/ExamFinishActivity"
    const val EXAM_BACK = "/home/ExamBackActivity"
    const val EXAM_RECORD = "/home/ExamRecordActivity"
    const val SKILL_VIDEO_PLAY = "/home/SkillVideoPlayActivity"
    const val VIDEO_EXPLAIN = "/home/VideoExplainActivity"
    const val SKILL_VIDEO_LIST = "/home/SkillVideoListActivity"
    const val VIDEO_LIVE = "/home/VideoLiveActivity"
    const val YIN_SI_SETTING = "/home/YinSiSettingActivity"
    const val ABOUT_US = "/home/AboutUsActivity"
    const val SKILL_FIRST_ICON = "/home/SkillFirstIconActivity"
    const val SKILL_ICON_LIST = "/home/SkillIconListActivity"
    const val SKILL_ICON_EXPLAIN = "/home/SkillIconExplainActivity"
    const val REFUND = "/home/RefundActivity"
    const val MI_JUAN = "/home/MiJuanActivity"
    const val CATEGORY_LIST = "/home/CategoryListActivity"
    const val KE_FU = "/home/KeFuActivity"
    const val KE_FU_QA_DETAIL = "/home/KeFuQaDetailActivity"
    const val SKILL_WRONG = "/home/SkillWrongActivity"
    const val DESTROY_ACCOUNT = "/home/DestroyAccountActivity"
    /**
     * Distinct from SIMULATION and SIMULATION_EXAM despite the similar names; each path is its own
     * page.
     */
    const val REAL_SIMULATION = "/home/RealSimulationActivity"
    const val REAL_SIMULATION_EXAM = "/home/RealSimulationExamActivity"
    const val SKILL_SETTING = "/home/SkillSettingActivity"
    const val REFUND_LIST = "/home/RefundListActivity"
    const val REFUND_DETAIL = "/home/RefundDetailActivity"
    const val FEEDBACK_RECORD = "/home/FeedbackRecordActivity"
    const val FEEDBACK_RECORD_DETAIL = "/home/FeedbackRecordDetailActivity"
    const val NANTI_VIP_OPEN = "/home/NantiVipOpenActivity"
    const val KE_FU_WEB = "/home/KeFuWebActivity"
    const val INVITE_MAIN = "/home/InviteMainActivity"
    const val MY_INVITE = "/home/MyInviteActivity"
    const val INVITE_REWARD_DETAIL = "/home/InviteRewardDetailActivity"
    const val WITHDRAW = "/home/WithdrawActivity"
    const val COOPERATE_MAIN = "/home/CooperateMainActivity"
    const val COOPERATE_EDIT = "/home/CooperateEditActivity"
    const val PERSON_MANAGER = "/home/PersonManagerActivity"
    /**
     * Group prefix with a single page, LOGIN_BY_PHONE.
     */
    const val LOGIN = "/login"
    const val LOGIN_BY_PHONE = "/login/LoginByPhoneActivity"
    /**
     * Each page's first segment has to equal its group prefix; for example, /vip/VipCenterActivity
     * belongs to group vip.
     */
    const val VIP = "/vip"
    const val VIP_CENTER = "/vip/VipCenterActivity"
    const val VIP_RENEWAL = "/vip/VipRenewalActivity"
}

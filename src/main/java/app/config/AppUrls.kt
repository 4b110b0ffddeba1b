/*
 * Holds compile-time constant URLs for the agreement, privacy, VIP, tutorial, course and
 * customer-service pages; being const val, each value is inlined wherever it is used.
 */
package app.config

object AppUrls {

    //用户协议
    const val userAgreementUrl = "https://api.app-service.example/?s=V1.Agreement.User"

    //隐私政策
    const val privacyPolicyUrl = "https://api.app-service.example/?s=V1.Agreement.Privacy"

    //VIP开通协议
    const val vipAgreementUrl = "https://api.app-service.example/?s=V1.Agreement.Vip"

    //截图教程
    const val screenshotTutorialUrl = "https://api.app-service.example/?s=V1.Tutorial.Screenshot"

    const val icpRecordUrl = "https://beian.miit.gov.cn/#/Integrated/recordQuery"

    /**
     * Ends with an empty user_id parameter, so any text appended to it becomes that parameter's
     * value.
     */
    const val customerServiceUrl = "https://api.app-service.example/customer/index.html?user_id="

    //视频播放课程介绍
    const val courseIntroUrl = "https://api.app-service.example/mobile/courseintro/index.html"
}

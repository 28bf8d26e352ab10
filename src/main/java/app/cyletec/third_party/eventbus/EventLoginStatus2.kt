package app.cyletec.third_party.eventbus

/**
 * The WeChat sign-in result for the welcome pages (AppUtils.getWxTokenPage other than 1): the
 * LoginEvent they subscribe to.
 */
typealias EventLoginStatus2 = app.cyletec.event.login.LoginEvent

package app.support

/** 退出提现页、回到首页领取的事件（EventBus）。 */
class ExitEvent

package app.support

/** 任务的基类。 */
open class BaseTask

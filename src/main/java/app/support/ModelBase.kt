package app.support

/** SDK 数据模型的基类。 */
open class ModelBase

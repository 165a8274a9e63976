package app.support

enum class IssueLevel {
    /** 问题级别: 警告 */
    WARNING,

    /** 问题级别: 错误 */
    ERROR,
    
    /** 问题级别: 隐藏 */
    HIDDEN
}

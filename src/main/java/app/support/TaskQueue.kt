/*
 * Singly linked queue of TaskNode: append links each node after the tail, and requestHead requests
 * only the first node.
 */
package app.support

class TaskQueue {
    @JvmField
    var head: TaskNode? = null
    @JvmField
    var tail: TaskNode? = null

    fun append(task: TaskNode) {
        if (head == null) {
            head = task
        }
        // On the first append the tail is null, so the safe call skips linking.
        tail?.next = task
        tail = task
    }

    fun requestHead() {
        head?.request()
    }
}

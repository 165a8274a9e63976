package com.pelvivel.superpower.ui.question.ui

import com.pelvivel.superpower.ui.main.MainActivity

/**
 * The quiz tab's names for the steps of [MainActivity.startGuideQuestionRedPacket] (the guide red
 * packet lottie): doOnPlay when it starts (the guide sound plays), doOnPlayFail when it pauses
 * (the sound pauses), doOnPlayLoop when it resumes, doOnPlayEnd when it is cancelled (the sound is
 * released), doAfterVideo when it has ended.
 */
internal fun MainActivity.startGuideQuestionRedPacket(
    doOnPlay: (() -> Unit)? = null,
    doOnPlayFail: (() -> Unit)? = null,
    doOnPlayLoop: (() -> Unit)? = null,
    doOnPlayEnd: (() -> Unit)? = null,
    doAfterVideo: (() -> Unit)? = null
) = startGuideQuestionRedPacket(
    onStart = doOnPlay,
    onResume = doOnPlayLoop,
    onPause = doOnPlayFail,
    onCancel = doOnPlayEnd,
    onEnd = doAfterVideo
)

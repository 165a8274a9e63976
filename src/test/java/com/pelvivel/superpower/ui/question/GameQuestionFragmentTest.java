/*
 * Runs the main activity under Robolectric against a RewardServer on a free local port, so the
 * quiz loads its questions from that server's bank. The test waits for the question text, works
 * out the sum from the "a + b = ?" title, and clicks the option whose text ends with that sum. It
 * then checks that GameStatus counted one more right answer. Finally it steps the main looper's
 * clock until the question-number title shows the next number. Each test gets a fresh server,
 * started in setUp and stopped in tearDown.
 */
package com.pelvivel.superpower.ui.question;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.fast.flow.ssllb.R;
import com.pelvivel.superpower.app.SuperPowerApplication;
import com.pelvivel.superpower.ui.main.MainActivity;
import com.pelvivel.superpower.ui.question.ui.GameQuestionFragment;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.support.AppConfig;
import app.support.GameStatus;
import backend.RewardServer;

/** The quiz tab: a question from the backend's bank, and a right answer counted and followed by the next question. */
@RunWith(RobolectricTestRunner.class)
public class GameQuestionFragmentTest {

    private RewardServer server;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the server take any free port, so the address is read back through baseUrl()
        // afterwards.
        server = RewardServer.start(0);
        AppConfig.setBaseUrl(server.baseUrl());
        SuperPowerApplication.getInstance().initAfterPrivacyAgreed();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theQuizShowsABackendQuestionAndCountsTheRightAnswer() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View quiz = null;
        // If no fragment is a GameQuestionFragment, quiz stays null and the findViewById below
        // throws NullPointerException.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof GameQuestionFragment) quiz = fragment.requireView();
        }
        TextView question = quiz.findViewById(R.id.tvQuestion);
        long end = System.currentTimeMillis() + 10_000;
        // The question arrives from the server on other threads, so the main looper is drained
        // until the text is non-empty or ten real seconds pass; Thread.yield gives those threads a
        // turn.
        while (question.getText().length() == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        assertTrue(question.getText().toString(), question.getText().toString().matches("\\d+ \\+ \\d+ = \\?"));
        // Splitting "12 + 25 = ?" on spaces gives 12, +, 25, =, ?, so terms 0 and 2 are the
        // addends and sum becomes "37".
        String[] terms = question.getText().toString().split(" ");
        String sum = String.valueOf(Integer.parseInt(terms[0]) + Integer.parseInt(terms[2]));
        TextView option1 = quiz.findViewById(R.id.tvAnswerOption1);
        TextView option2 = quiz.findViewById(R.id.tvAnswerOption2);
        // endsWith allows text before the number; if option1 does not end with the sum, option2 is
        // taken, and the next assertion checks that choice.
        TextView right = option1.getText().toString().endsWith(sum) ? option1 : option2;
        assertTrue(right.getText().toString().endsWith(sum));

        int before = GameStatus.rightCount();
        TextView number = quiz.findViewById(R.id.tvQuestionTitle);
        // Computed before the click changes the counts: with 3 right and 1 wrong, the fifth
        // question is showing and the title should move on to 6.
        String next = String.valueOf(GameStatus.wrongCount() + before + 2);
        right.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before + 1, GameStatus.rightCount());

        // the right-answer animation ends and the quiz moves on to the next question
        end = System.currentTimeMillis() + 10_000;
        while (!number.getText().toString().equals(next) && System.currentTimeMillis() < end) {
            // Each pass advances the looper's fake clock by 100 ms so timed animation callbacks
            // fire, for up to ten real seconds.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.yield();
        }
        assertEquals(next, number.getText().toString());
    }
}

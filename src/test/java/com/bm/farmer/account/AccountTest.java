/*
 * Exercises the account screens against the test server. Each test builds an activity, fills its
 * fields with type, and calls the click handler directly, mostly with a null view. It then checks
 * the toast, the started intent, the result code or the app's login state. Input checks that fail
 * before any request are asserted right away. Steps that need a server reply are awaited with
 * waitFor, and forgetStarted is called just before several of those awaited steps.
 */
package com.bm.farmer.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bm.farmer.MainActivity;
import com.bm.farmer.R;
import com.bm.farmer.ServerTest;
import com.bm.farmer.view.activity.CreateAccountActivity;
import com.bm.farmer.view.activity.ModifyPasswordActivity;
import com.bm.farmer.view.activity.ResetPasswordActivity;
import com.bm.farmer.view.activity.RetrievePasswordActivity;
import com.bm.farmer.view.activity.SignInActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Sign in, register, retrieve and change the password, third-party sign-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest extends ServerTest {

    /**
     * With no arguments, signIn uses the known account and returns the intent it started, which
     * must open the main screen.
     */
    @Test
    public void theKnownUserSignsInAndTheMainScreenOpens() throws Exception {
        Intent main = signIn();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // A successful sign-in leaves a session id and the user id u1 on the application's login
        // bean, and sets the isLogin flag in the isLogin preferences.
        assertNotNull(app().getLoginBean().getSsid());
        assertEquals("u1", app().getLoginBean().getId());
        assertTrue(app().getSharedPreferences("isLogin", 0).getBoolean("isLogin", false));
    }

    @Test
    public void signInChecksItsInputBeforeSending() throws Exception {
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        // Each row holds a phone, a password and the expected toast, in the order the screen
        // validates: empty phone, a ten-digit phone, empty password, then a five-character
        // password.
        String[][] cases = {{"", "123456", "请输入手机号"}, {"1380000000", "123456", "请输入11位手机号"},
                {KNOWN_PHONE, "", "请输入密码"}, {KNOWN_PHONE, "12345", "密码不能少于6位"}};
        for (String[] c : cases) {
            type(signIn, R.id.activity_sign_in_editText1, c[0]);
            type(signIn, R.id.activity_sign_in_editText2, c[1]);
            // These checks run before any request, so the toast is read right after the call
            // without waiting.
            signIn.onSignIn(null);
            assertEquals(c[2], toast());
        }
        // No case reached the server, so no login bean was set.
        assertNull(app().getLoginBean());
    }

    @Test
    public void aWrongPasswordIsRefusedAndAnUnknownPhoneOpensRegistration() throws Exception {
        // A refused sign-in starts nothing, so signIn returns null.
        assertNull(signIn(KNOWN_PHONE, "654321"));
        assertEquals("密码错误", toast());
        // An unregistered phone gets its own toast and is sent on to registration.
        Intent next = signIn("13900000000", "654321");
        assertEquals("该手机未注册", toast());
        assertEquals(CreateAccountActivity.class.getName(), next.getComponent().getClassName());
        assertNull(app().getLoginBean());
    }

    @Test
    public void aNewUserRegistersWithTheSmsCodeAndSignsIn() throws Exception {
        CreateAccountActivity phoneStep = Robolectric.buildActivity(CreateAccountActivity.class).setup().get();
        type(phoneStep, R.id.activity_create_account_editText1, "13900000002");
        // The send handler gets a real TextView here, unlike the other handlers, which get null.
        phoneStep.onSendMessage(new TextView(phoneStep));
        // The server records a code for the phone only after the request arrives, so the test
        // waits for it.
        waitFor(() -> server.smsCode("13900000002") != null);
        // Types a code that cannot match: 111111 if the real code is 000000, otherwise 000000.
        type(phoneStep, R.id.activity_create_account_editText2, "000000".equals(server.smsCode("13900000002")) ? "111111" : "000000");
        forgetStarted();
        phoneStep.onNext(null);
        waitFor(() -> toast() != null);
        assertEquals("验证码错误", toast());

        type(phoneStep, R.id.activity_create_account_editText2, server.smsCode("13900000002"));
        phoneStep.onNext(null);
        // With the right code, the first step starts another CreateAccountActivity for result.
        waitFor(() -> shadowOf(phoneStep).peekNextStartedActivityForResult() != null);
        Intent passwordIntent = shadowOf(phoneStep).getNextStartedActivityForResult().intent;
        // The same activity class serves as the password step.
        CreateAccountActivity passwordStep = Robolectric.buildActivity(CreateAccountActivity.class, passwordIntent).setup().get();
        // Built from the step-one intent, it hides the phone section.
        assertEquals(View.GONE, passwordStep.findViewById(R.id.activity_create_account_step1).getVisibility());
        type(passwordStep, R.id.activity_create_account_editText3, "abcdef");
        type(passwordStep, R.id.activity_create_account_editText4, "abcdef");
        passwordStep.onSubmit(null);
        // Matching passwords finish the step with result code 10002.
        waitFor(passwordStep::isFinishing);
        assertEquals(10002, shadowOf(passwordStep).getResultCode());

        // The new account can sign in with the password just set.
        assertEquals(MainActivity.class.getName(), signIn("13900000002", "abcdef").getComponent().getClassName());
    }

    @Test
    public void aForgottenPasswordIsResetWithTheSmsCode() throws Exception {
        RetrievePasswordActivity retrieve = Robolectric.buildActivity(RetrievePasswordActivity.class).setup().get();
        type(retrieve, R.id.activity_retrieve_password_editText1, KNOWN_PHONE);
        retrieve.onSendMessage(new TextView(retrieve));
        waitFor(() -> server.smsCode(KNOWN_PHONE) != null);
        type(retrieve, R.id.activity_retrieve_password_editText2, server.smsCode(KNOWN_PHONE));
        retrieve.onNext(null);
        waitFor(() -> shadowOf(retrieve).peekNextStartedActivityForResult() != null);
        // The correct code opens ResetPasswordActivity for result; its intent carries that code.
        Intent resetIntent = shadowOf(retrieve).getNextStartedActivityForResult().intent;
        assertEquals(ResetPasswordActivity.class.getName(), resetIntent.getComponent().getClassName());

        // The same screen without the code the server sent is refused.
        ResetPasswordActivity forged = Robolectric.buildActivity(ResetPasswordActivity.class,
                new Intent(resetIntent).putExtra("checkCode", "000001".equals(server.smsCode(KNOWN_PHONE)) ? "000002" : "000001")).setup().get();
        // The forged screen keeps the real intent but holds a code that cannot match: 000002 if
        // the sent code is 000001, otherwise 000001.
        type(forged, R.id.activity_reset_password_editText1, "hacked1");
        type(forged, R.id.activity_reset_password_editText2, "hacked1");
        forgetStarted();
        forged.onEnter(null);
        waitFor(() -> toast() != null);
        // The code is refused only when the reset is submitted, after the server replies.
        assertEquals("验证码错误", toast());

        // The unaltered intent carries the code the server sent, so this reset succeeds with
        // result code 10003.
        ResetPasswordActivity reset = Robolectric.buildActivity(ResetPasswordActivity.class, resetIntent).setup().get();
        type(reset, R.id.activity_reset_password_editText1, "newpass1");
        type(reset, R.id.activity_reset_password_editText2, "newpass1");
        reset.onEnter(null);
        waitFor(reset::isFinishing);
        assertEquals(10003, shadowOf(reset).getResultCode());

        // Afterwards the old password is refused and the new one signs in.
        assertNull(signIn(KNOWN_PHONE, KNOWN_PASSWORD));
        assertNotNull(signIn(KNOWN_PHONE, "newpass1"));
    }

    @Test
    public void theSignedInUserChangesThePassword() throws Exception {
        signIn();
        ModifyPasswordActivity modify = Robolectric.buildActivity(ModifyPasswordActivity.class).setup().get();
        // Each row holds the original, new and repeated password and the expected toast: empty
        // original, empty new, new equal to original, then two differing new passwords. All four
        // are caught before sending.
        String[][] cases = {{"", "x", "x", "请输入原密码"}, {"123456", "", "", "请输入新密码"},
                {"123456", "123456", "123456", "新密码不能与原密码相同"}, {"123456", "abcdefg", "abcdefh", "两次输入的新密码不一致"}};
        for (String[] c : cases) {
            type(modify, R.id.activity_modify_password_editText1, c[0]);
            type(modify, R.id.activity_modify_password_editText2, c[1]);
            type(modify, R.id.activity_modify_password_editText3, c[2]);
            modify.onSubmit(null);
            assertEquals(c[3], toast());
        }
        // Well-formed input with the wrong original password reaches the server, which refuses it
        // while the screen stays open.
        type(modify, R.id.activity_modify_password_editText1, "999999");
        type(modify, R.id.activity_modify_password_editText2, "abcdefg");
        type(modify, R.id.activity_modify_password_editText3, "abcdefg");
        forgetStarted();
        modify.onSubmit(null);
        waitFor(() -> "原密码错误".equals(toast()));
        assertFalse(modify.isFinishing());

        // Only the original field changes; the new passwords typed above are reused.
        type(modify, R.id.activity_modify_password_editText1, KNOWN_PASSWORD);
        modify.onSubmit(null);
        waitFor(modify::isFinishing);
        // The changed password now signs in.
        assertNotNull(signIn(KNOWN_PHONE, "abcdefg"));
    }

    @Test
    public void aQqAccountSignsInThroughTheStandInPlatform() throws Exception {
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        forgetStarted();
        // QQ sign-in finishes the screen and opens the main screen, leaving a user id on the login
        // bean.
        signIn.qqLogin(null);
        waitFor(signIn::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(signIn).getNextStartedActivity().getComponent().getClassName());
        String id = app().getLoginBean().getId();
        assertNotNull(id);
        // The same platform user comes back as the same account.
        SignInActivity again = Robolectric.buildActivity(SignInActivity.class).setup().get();
        // A second QQ sign-in must map to the same account id as the first.
        again.qqLogin(null);
        waitFor(again::isFinishing);
        assertEquals(id, app().getLoginBean().getId());
    }
}

package com.torvizo.util;

import java.io.IOException;
import java.util.Arrays;

import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.ChoiceCallback;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.callback.UnsupportedCallbackException;

public class SimpleCallbackHandler
implements CallbackHandler {

    String userName;

    char[] password;

    String choice = null;

    public SimpleCallbackHandler(String userNameString, char[] passwordCharArray) {

        userName = userNameString;
        password = passwordCharArray;
    }

    public SimpleCallbackHandler(String userNameString, char[] passwordCharArray, String choiceString) {

        this(userNameString, passwordCharArray);
        choice = choiceString;
    }

    /**
     * Overwrite password size chars
     */
    public void clearPassword() {

        Arrays.fill(password, '\u0000');
        Arrays.fill(password, '\uFFFF');
        Arrays.fill(password, '\u0000');
    }

    @Override
    public void handle(Callback[] callbackArray)
    throws IOException, UnsupportedCallbackException {
		int n = 0;
		while (n < callbackArray.length) {
			if (callbackArray[n] instanceof NameCallback) {
				((NameCallback)callbackArray[n]).setName(userName);
			}
			else if (callbackArray[n] instanceof PasswordCallback) {
				((PasswordCallback)callbackArray[n]).setPassword(password);
			}
			else if (callbackArray[n] instanceof ChoiceCallback) {
				ChoiceCallback choiceCallback = (ChoiceCallback)callbackArray[n];
				if (choice == null) {
					choiceCallback.setSelectedIndex(choiceCallback.getDefaultChoice());
				}
				else {
					// select the last choice matching the configured one, ignoring case
					String[] choices = choiceCallback.getChoices();
					int index = choices.length;
					while (--index >= 0) {
						if (choices[index].equalsIgnoreCase(choice)) {
							choiceCallback.setSelectedIndex(index);
							break;
						}
					}
				}
			}
			else {
				throw new UnsupportedCallbackException(callbackArray[n]);
			}
			++n;
		}
	}
}

// Stand-in for Facebook Account Kit: why a sign-in failed, with its message.
package com.facebook.accountkit;

public class AccountKitError {
    private final Type errorType;

    public AccountKitError(String message) {
        this.errorType = new Type(message);
    }

    public Type getErrorType() {
        return errorType;
    }

    public static class Type {
        private final String message;

        Type(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }
}

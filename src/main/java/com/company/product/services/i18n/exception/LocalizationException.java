/*
 * Checked exception that keeps two messages: getMessage returns the text handed to the superclass,
 * and getLocalizedMessage returns a separately stored value. When it is built from an I18nKey, the
 * superclass gets the key's English rendering and the stored value is the key's toString, so the
 * two can differ. Otherwise both hold the same string, or the stored one is null.
 */
package com.company.product.services.i18n.exception;

import com.company.product.services.i18n.keys.I18nKey;

public class LocalizationException extends Exception {

    private final String localizedMessage;

    public LocalizationException() {
        localizedMessage = null;
    }

    public LocalizationException(String message) {
        super(message);
        this.localizedMessage = message;
    }

    public LocalizationException(String message, Throwable cause) {
        super(message, cause);
        this.localizedMessage = message;
    }

    /**
     * Throwable sets the superclass message to the cause's toString when the cause is non-null,
     * but getLocalizedMessage still returns null here.
     */
    public LocalizationException(Throwable cause) {
        super(cause);
        this.localizedMessage = null;
    }

    public LocalizationException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
        this.localizedMessage = message;
    }

    /**
     * A null messageKey throws NullPointerException, because toEnglishString is called before
     * anything is stored.
     */
    public LocalizationException(I18nKey messageKey) {
        super(messageKey.toEnglishString());
        this.localizedMessage = messageKey.toString();
    }

    public LocalizationException(I18nKey messageKey, Throwable cause) {
        super(messageKey.toEnglishString(), cause);
        this.localizedMessage = messageKey.toString();
    }

    @Override
    public String getLocalizedMessage() {
        return localizedMessage;
    }

    @Override
    public String toString() {
        // This uses getMessage, not getLocalizedMessage as Throwable's default does, so the
        // English text is what appears.
        String message = getMessage();
        return (message != null) ? (getClass().getName() + ": " + message) : getClass().getName();
    }
}

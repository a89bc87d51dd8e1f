/*
 * Checks that LocalizationException returns a plain text as both of its messages, and that with an
 * I18nKey getMessage takes the key's English text while getLocalizedMessage takes its localized
 * one.
 */
package com.company.product.services.i18n.exception;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

import com.company.product.services.i18n.keys.I18nKey;

class LocalizationExceptionTest {

    /**
     * The English and localized texts differ, so each assertion shows which of the key's texts a
     * method used.
     */
    private static final I18nKey KEY = new I18nKey() {
        public String key() { return "greeting"; }
        public Object[] arguments() { return new Object[0]; }
        public String toString() { return "Hallo"; }
        public String toEnglishString() { return "Hello"; }
        public String getEnglish(Object[] arguments) { return "Hello"; }
        public String get(Object[] arguments) { return "Hallo"; }
    };

    @Test
    void messageGivesBothTexts() {
        LocalizationException e = new LocalizationException("failed");
        assertEquals("failed", e.getMessage());
        assertEquals("failed", e.getLocalizedMessage());
        // A cause alone gives no message: the localized message is expected to be null, not the
        // cause's text.
        assertNull(new LocalizationException(new IllegalStateException("x")).getLocalizedMessage());
    }

    @Test
    void keyGivesEnglishAndLocalizedTexts() {
        Throwable cause = new IllegalStateException();
        LocalizationException e = new LocalizationException(KEY, cause);

        assertEquals("Hello", e.getMessage());
        assertEquals("Hallo", e.getLocalizedMessage());
        // toString is expected to use the English message, not the localized one.
        assertEquals(LocalizationException.class.getName() + ": Hello", e.toString());
        assertSame(cause, e.getCause());
    }
}

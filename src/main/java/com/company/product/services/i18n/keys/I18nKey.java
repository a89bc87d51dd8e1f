/*
 * Contract for a translatable message key and its arguments, rendered either in English or through
 * toString and get.
 */
package com.company.product.services.i18n.keys;

public interface I18nKey {

    public String key();

    public Object[] arguments();

    public String toString();

    public String toEnglishString();

    public String getEnglish(Object[] arguments);

    public String get(Object[] arguments);

}

/*
 * Builds criteria, nesting one inside a container criterion, wraps them in a ListRequest and reads
 * them back by name. It then shows the count caps of both filter classes, a ListResponse's total
 * count, and the two messages of a LocalizationException built from a caller's I18nKey.
 */
package example;

import java.util.List;

import com.company.product.services.i18n.exception.LocalizationException;
import com.company.product.services.i18n.keys.I18nKey;
import com.company.product.ui.api.filter.DataFilter;
import com.company.product.ui.api.filter.DataFilterCriterion;
import com.company.product.ui.api.filter.ListRequest;
import com.company.product.ui.api.filter.ListResponse;
import com.company.product.ui.api.filter.TypedDataFilter;

/**
 * Builds a filtered list request, reads its values back, pages a result and reports an error
 * through a caller's own I18nKey.
 */
public class Example {

    /** A caller's key: an English text and a German one. */
    static class NotFoundKey implements I18nKey {
        public String key() { return "item.notFound"; }
        public Object[] arguments() { return new Object[] {"42"}; }
        public String toString() { return get(arguments()); }
        public String toEnglishString() { return getEnglish(arguments()); }
        /**
         * Needs at least one argument; arguments() supplies one, giving "Item 42 not found".
         */
        public String getEnglish(Object[] arguments) { return "Item " + arguments[0] + " not found"; }
        public String get(Object[] arguments) { return "Eintrag " + arguments[0] + " nicht gefunden"; }
    }

    public static void main(String[] args) {
        DataFilterCriterion owner = new DataFilterCriterion().setName("owner")
                .setType(DataFilterCriterion.TYPE.EQ).setValue("alice");
        // Has no type or value, only owner, so owner is found only by searching nested criteria.
        DataFilterCriterion group = new DataFilterCriterion().setName("group").setCriteria(List.of(owner));
        // Sets both value "7", read by the scalar getters, and values 7, 8 and 9, read by the list
        // getters.
        DataFilterCriterion ids = new DataFilterCriterion().setName("ids")
                .setType(DataFilterCriterion.TYPE.EQ).setValue("7").setValues(List.of("7", "8", "9"));
        ListRequest request = new ListRequest().setFilter(DataFilter.createDefaultWithCriteria(group, ids));

        // Uppercase on purpose: ListRequestTest expects containsCriterion to ignore case, unlike
        // the value getters.
        System.out.println("containsCriterion(\"OWNER\") = " + request.containsCriterion("OWNER"));
        System.out.println("getStringValue(\"owner\") = " + request.getStringValue("owner"));
        System.out.println("getIntValue(\"ids\") = " + request.getIntValue("ids"));
        // No criterion has this name, so the int getter is expected to return -1 rather than
        // throw.
        System.out.println("getIntValue(\"absent\") = " + request.getIntValue("absent"));
        System.out.println("getListLongValue(\"ids\") = " + request.getListLongValue("ids"));

        // Expected to print 4000 here and 200 for the typed filter on the next line, their
        // respective caps.
        System.out.println("DataFilter setCount(10000) -> " + new DataFilter().setCount(10000).getCount());
        System.out.println("TypedDataFilter setCount(10000) -> " + new TypedDataFilter().setCount(10000).getCount());

        ListResponse<String> page = new ListResponse<>(List.of("alice", "bob"));
        System.out.println("ListResponse " + page.getChildren() + " totalCount = " + page.getTotalCount());

        try {
            throw new LocalizationException(new NotFoundKey());
        } catch (LocalizationException e) {
            // Expected to print the English text, and the next line the German one from get.
            System.out.println("getMessage() = " + e.getMessage());
            System.out.println("getLocalizedMessage() = " + e.getLocalizedMessage());
        }
    }
}

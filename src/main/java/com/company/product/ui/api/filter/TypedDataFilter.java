/*
 * Paging and sorting settings like DataFilter's, but with criteria grouped in a map under string
 * keys and a lower page-size cap of 200. The factories start at 0 with the full cap, and count is
 * capped in both the setter and the getter.
 */
package com.company.product.ui.api.filter;

import java.util.List;
import java.util.Map;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
@NoArgsConstructor
public class TypedDataFilter {

    public static final int MAX_COUNT = 200;
    public static final String NAME_FILTER = "NAME";
    public static final String OBJECT_CLASS_FILTER = "OBJECT_CLASS";
    public static final String LDAP_QUERY_FILTER = "LDAP_QUERY";

    public static final String DEFAULT_TYPE = "DEFAULT_TYPE";
    public static final String MSAD_TYPE = "MSAD_TYPE";

    private int start;
    private int count;
    private String sort;
    private Boolean sortAsc;
    private Map<String,List<DataFilterCriterion>> criteria;

    public static TypedDataFilter createEmpty() {
        return new TypedDataFilter().setStart(0).setCount(MAX_COUNT);
    }

    public static TypedDataFilter createSortedByName() {
        return new TypedDataFilter().setStart(0).setCount(MAX_COUNT).setSort(NAME_FILTER).setSortAsc(true);
    }

    public int getCount() {
        // Only the upper bound is enforced: setCount(500) reads back as 200, while negative values
        // pass through unchanged.
        return count > MAX_COUNT ? MAX_COUNT : count;
    }

    public TypedDataFilter setCount(int count) {
        this.count = count > MAX_COUNT ? MAX_COUNT : count;
        return this;
    }

}

/*
 * Wraps a DataFilter and reads typed values out of its criteria by name, searching nested criteria
 * depth-first. Single-value lookups parse the first match's value as a string, long or int and
 * otherwise fall back to a default. List lookups map the match's values list and return null when
 * nothing matches. Every value getter dereferences the filter and its criteria list, so both must
 * be set first; containsCriterion instead checks them for null.
 */
package com.company.product.ui.api.filter;

import java.util.Collections;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
@NoArgsConstructor
public class ListRequest {

    private DataFilter filter;
    private static final Function<String, String> GET_STRING = s -> s;
    private static final Function<String, Long> GET_LONG = Long::parseLong;
    private static final Function<String, Integer> GET_INT = Integer::parseInt;

    /**
     * count is unboxed for setCount, so a null count throws NullPointerException; the filter keeps
     * start 0 and no sort.
     */
    public static ListRequest create(final DataFilterCriterion singleCriterion, Integer count) {
        final DataFilter filter = new DataFilter().setCriteria(Collections.singletonList(singleCriterion)).setCount(count);
        return new ListRequest().setFilter(filter);
    }

    public boolean containsCriterion(final String name){
        // A null filter, null criteria or an empty list all give false without any search.
        boolean canContain = getFilter() != null && getFilter().getCriteria() != null && getFilter().getCriteria().size() > 0;
        boolean result = false;
        if (canContain) {
            for (final DataFilterCriterion criterion : getFilter().getCriteria()) {
                // Names are compared ignoring case here, whereas the value lookups below compare
                // them exactly; a null name throws NullPointerException.
                if (name.equalsIgnoreCase(criterion.getName())){
                    result = true;
                    break;
                }
                if (criterion.getCriteria() != null && searchInnerCriterion(name,criterion.getCriteria())){
                    result = true;
                    break;
                }
            }
        }
        return result;
    }

    private boolean searchInnerCriterion(final String name, final List<DataFilterCriterion> criterionList){
        for (final DataFilterCriterion criterion : criterionList) {
            if (name.equalsIgnoreCase(criterion.getName()))
                return true;
            if (criterion.getCriteria() != null && searchInnerCriterion(name,criterion.getCriteria())){
                return true;
            }
        }
        return false;
    }

    public String getStringValue(final String propertyName) {
        return getValue(propertyName,GET_STRING,null);
    }

    public List<Integer> getListIntegerValue(final String propertyName) {
        return getListValues(propertyName,GET_INT);
    }

    public List<Long> getListLongValue(final String propertyName) {
        return getListValues(propertyName,GET_LONG);
    }

    public List<String> getListStringValue(final String propertyName) {
        return getListValues(propertyName,GET_STRING);
    }

    public int getIntValue(final String propertyName) {
        // Returns -1 when no criterion matches. A match whose value is not a number, or is null,
        // throws NumberFormatException.
        return getValue(propertyName,GET_INT,-1);
    }

    public Long getLongValue(final String propertyName) {
        return getValue(propertyName,GET_LONG,null);
    }

    private <T> T getValue(final String propertyName, Function<String,T> function, T defaultValue) {
        return searchForValue(getFilter().getCriteria(),propertyName,function,defaultValue);
    }

    private <T> T searchForValue(final List<DataFilterCriterion> criteria, final String propertyName, Function<String,T> function, T defaultValue) {
        for (final DataFilterCriterion cri : criteria) {
            if (cri.getName() != null && cri.getName().equals(propertyName))
                return function.apply(cri.getValue());

            // Nested criteria are searched first; when the name is not found there, later
            // siblings are checked.
            if (cri.getCriteria() != null) {
                // The nested search is given a null default so that a miss can be told apart. A
                // match whose parsed value is null, such as a string criterion with a null value,
                // is also treated as a miss, and the search goes on.
                final T value = searchForValue(cri.getCriteria(), propertyName, function,null);
                if (value != null)
                    return value;
            }
        }
        return defaultValue;
    }

    /**
     * The Function and List types are raw, so the element type comes only from the parser the
     * public caller passes in.
     */
    private List getListValues(final String propertyName, Function function){
        return searchForValues(getFilter().getCriteria(),propertyName, function);
    }

    private List searchForValues(final List<DataFilterCriterion> criReq, final String propertyName, Function function) {
        for (final DataFilterCriterion cri : criReq) {
                if (cri.getName() != null && cri.getName().equals(propertyName))
                    return cri.getValues().stream().map(function::apply).collect(Collectors.toList());
                else if (cri.getCriteria() != null) {
                    final List values = searchForValues(cri.getCriteria(), propertyName,function);
                    // An empty list from a nested match is returned as is, because only null means
                    // not found.
                    if (values != null)
                        return values;
                }
            }
        // Null, not an empty list, signals that no criterion matched.
        return null;
    }

}

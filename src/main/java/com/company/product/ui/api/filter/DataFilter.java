/*
 * Paging, sorting and criteria settings for list queries, built with chained Lombok setters. The
 * static factories start at offset zero with the largest page size. Count is capped at MAX_COUNT
 * both when set and when read. Unlimited mode is a separate flag that zeroes count.
 */
package com.company.product.ui.api.filter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
@NoArgsConstructor
public class DataFilter {

    public static final int MAX_COUNT = 4000;
    public static final String NAME_FILTER = "NAME";
    public static final String ID_FILTER = "ID";

    /**
     * Offset of the first item; every factory sets it to 0.
     */
    private int start;
    private int count;
    private boolean useUnlimitedCount;
    private String sort;
    private Boolean sortAsc;
    private List<String> sorts;
    private List<Boolean> sortsAsc;
    private List<DataFilterCriterion> criteria;

    public static DataFilter createEmpty() {
        return new DataFilter().setStart(0).setCount(MAX_COUNT);
    }

    public static DataFilter createDefaultWithCriteria(DataFilterCriterion... criterionArray) {
        // Arrays.asList gives a fixed-size view backed by the array, so adding criteria to this
        // filter later throws UnsupportedOperationException.
        return new DataFilter().setStart(0).setCount(MAX_COUNT).setCriteria(Arrays.asList(criterionArray));
    }

    public static DataFilter createSortedByName() {
        return new DataFilter().setStart(0).setCount(MAX_COUNT).setSort(NAME_FILTER).setSortAsc(true);
    }

    public static DataFilter createSortedBy(Enum anEnum) {
        return new DataFilter().setStart(0).setCount(MAX_COUNT).setSort(anEnum.name()).setSortAsc(true);
    }

    /**
     * Builds one ID equality criterion whose value is the id's decimal string. A null id becomes
     * the string "null", because String.valueOf(Object) is the overload chosen for a Long.
     */
    public static DataFilter createToLoadItem(Long id) {

        DataFilterCriterion criterion = new DataFilterCriterion()
                .setName(ID_FILTER)
                .setType(DataFilterCriterion.TYPE.EQ)
                .setValue(String.valueOf(id));

        // A growable list is used here, so callers can add further criteria.
        List<DataFilterCriterion> criteria = new ArrayList<>();
        criteria.add(criterion);

        return new DataFilter().setStart(0).setCount(MAX_COUNT).setCriteria(criteria);
    }

    public int getCount() {
        // Only the upper bound is applied: 5000 reads as 4000, while -5 stays -5.
        return Math.min(count, MAX_COUNT);
    }

    public DataFilter setCount(int count) {
        this.count = Math.min(count, MAX_COUNT);
        return this;
    }

    // Enabling unlimited mode resets the count to 0
    public DataFilter setUseUnlimitedCount(boolean useUnlimitedCount) {
        this.useUnlimitedCount = useUnlimitedCount;
        if (this.useUnlimitedCount) {
            // Turning the flag off later leaves count at 0, so setCount must be called again to
            // restore a page size.
            count = 0;
        }
        return this;
    }
}

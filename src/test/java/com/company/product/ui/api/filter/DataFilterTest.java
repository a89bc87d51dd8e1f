/*
 * Checks the DataFilter factories, which start at zero with MAX_COUNT and set criteria or a sort
 * order, and the count rules: a cap at 4000 and an unlimited mode that zeroes the count.
 */
package com.company.product.ui.api.filter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

class DataFilterTest {

    @Test
    void factoriesStartAtZeroWithMaxCount() {
        DataFilterCriterion criterion = new DataFilterCriterion().setName("NAME");

        DataFilter empty = DataFilter.createEmpty();
        assertEquals(0, empty.getStart());
        assertEquals(DataFilter.MAX_COUNT, empty.getCount());

        assertEquals(List.of(criterion), DataFilter.createDefaultWithCriteria(criterion).getCriteria());

        DataFilter byName = DataFilter.createSortedByName();
        assertEquals(DataFilter.NAME_FILTER, byName.getSort());
        assertTrue(byName.getSortAsc());
        // createSortedBy is expected to take the enum constant's name as the sort key, here
        // "SECONDS".
        assertEquals("SECONDS", DataFilter.createSortedBy(TimeUnit.SECONDS).getSort());
    }

    @Test
    void createToLoadItemGivesIdEqualsCriterion() {
        DataFilterCriterion criterion = DataFilter.createToLoadItem(42L).getCriteria().get(0);

        assertEquals(DataFilter.ID_FILTER, criterion.getName());
        assertEquals(DataFilterCriterion.TYPE.EQ, criterion.getType());
        assertEquals("42", criterion.getValue());
    }

    @Test
    void countIsCappedAndUnlimitedModeResetsIt() {
        // Values above the cap are clamped, so 10000 becomes 4000, while 15 stays as set.
        assertEquals(4000, new DataFilter().setCount(10000).getCount());
        assertEquals(15, new DataFilter().setCount(15).getCount());

        DataFilter unlimited = new DataFilter().setCount(15).setUseUnlimitedCount(true);
        assertTrue(unlimited.isUseUnlimitedCount());
        // Turning unlimited mode on resets the stored count from 15 to 0; turning it off leaves 15
        // untouched.
        assertEquals(0, unlimited.getCount());
        assertEquals(15, new DataFilter().setCount(15).setUseUnlimitedCount(false).getCount());
    }
}

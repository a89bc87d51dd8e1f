package com.company.product.ui.api.filter;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

/**
 * One named condition of a filter: a single value, a list of values, or nested criteria.
 */
@Data
@Accessors(chain = true)
@NoArgsConstructor
public class DataFilterCriterion {

    public enum TYPE {
        EQ
    }

    /**
     * Lombok makes the setters return this, which allows chained building. It also adds equals
     * over all fields, which the tests use to compare lists.
     */
    private String name;
    private TYPE type;
    private String value;
    private List<String> values;
    private List<DataFilterCriterion> criteria;

}

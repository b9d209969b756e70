// Stand-in for io.realm.RealmQuery: conditions are tested on the objects of the in-memory store (or
// of a RealmResults/RealmList). Implicit AND binds tighter than or(); not() negates the next
// condition or group; a field path may follow links ("workType.workCategory.self__pk"), and across
// a to-many link a condition holds when any linked object meets it.
package io.realm;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Deque;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.regex.Pattern;

public class RealmQuery<E> {

    private static final class Group {
        final List<List<Predicate<Object>>> branches = new ArrayList<>();
        boolean negateNext;

        Group() {
            branches.add(new ArrayList<>());
        }

        Predicate<Object> matcher() {
            return object -> branches.stream().anyMatch(branch -> branch.stream().allMatch(p -> p.test(object)));
        }
    }

    private final Supplier<List<E>> source;
    private final Deque<Group> groups = new ArrayDeque<>();
    private final List<String> sortFields = new ArrayList<>();
    private final List<Sort> sortOrders = new ArrayList<>();
    private long limit = -1;

    RealmQuery(Supplier<List<E>> source) {
        this.source = source;
        groups.push(new Group());
    }

    private RealmQuery<E> add(Predicate<Object> predicate) {
        Group group = groups.peek();
        if (group.negateNext) {
            predicate = predicate.negate();
            group.negateNext = false;
        }
        group.branches.get(group.branches.size() - 1).add(predicate);
        return this;
    }

    private RealmQuery<E> condition(String fieldName, Predicate<Object> valueTest) {
        return add(object -> Store.values(object, fieldName).stream().anyMatch(valueTest));
    }

    static boolean equal(Object a, Object b, Case casing) {
        if (a == null || b == null) {
            return a == b;
        }
        if (a instanceof Number && b instanceof Number) {
            return compare(a, b) == 0;
        }
        if (casing == Case.INSENSITIVE && a instanceof String && b instanceof String) {
            return ((String) a).equalsIgnoreCase((String) b);
        }
        return a.equals(b);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a instanceof Number && b instanceof Number) {
            if ((a instanceof Double || a instanceof Float) || (b instanceof Double || b instanceof Float)) {
                return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            }
            return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
        }
        return ((Comparable) a).compareTo(b);
    }

    private static String text(Object value, Case casing) {
        return casing == Case.INSENSITIVE ? ((String) value).toLowerCase() : (String) value;
    }

    // Grouping and logic

    public RealmQuery<E> and() {
        return this;
    }

    public RealmQuery<E> or() {
        groups.peek().branches.add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> not() {
        groups.peek().negateNext = true;
        return this;
    }

    public RealmQuery<E> beginGroup() {
        groups.push(new Group());
        return this;
    }

    public RealmQuery<E> endGroup() {
        return add(groups.pop().matcher());
    }

    public RealmQuery<E> alwaysFalse() {
        return add(object -> false);
    }

    public RealmQuery<E> alwaysTrue() {
        return add(object -> true);
    }

    // Conditions

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equalTo(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, String value, Case casing) {
        return condition(fieldName, v -> equal(v, value, casing));
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return condition(fieldName, v -> equal(v, value, Case.SENSITIVE));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return condition(fieldName, v -> equal(v, value, Case.SENSITIVE));
    }

    public RealmQuery<E> equalTo(String fieldName, Double value) {
        return condition(fieldName, v -> equal(v, value, Case.SENSITIVE));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return condition(fieldName, v -> equal(v, value, Case.SENSITIVE));
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        return notEqualTo(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value, Case casing) {
        return condition(fieldName, v -> !equal(v, value, casing));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Long value) {
        return condition(fieldName, v -> !equal(v, value, Case.SENSITIVE));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Integer value) {
        return condition(fieldName, v -> !equal(v, value, Case.SENSITIVE));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Boolean value) {
        return condition(fieldName, v -> !equal(v, value, Case.SENSITIVE));
    }

    public RealmQuery<E> in(String fieldName, String[] values) {
        return in(fieldName, values, Case.SENSITIVE);
    }

    /**
     * An empty values array simply matches nothing here, whereas Realm throws for it.
     */
    public RealmQuery<E> in(String fieldName, String[] values, Case casing) {
        return condition(fieldName, v -> Arrays.stream(values).anyMatch(value -> equal(v, value, casing)));
    }

    public RealmQuery<E> in(String fieldName, Long[] values) {
        return condition(fieldName, v -> Arrays.stream(values).anyMatch(value -> equal(v, value, Case.SENSITIVE)));
    }

    public RealmQuery<E> in(String fieldName, Integer[] values) {
        return condition(fieldName, v -> Arrays.stream(values).anyMatch(value -> equal(v, value, Case.SENSITIVE)));
    }

    public RealmQuery<E> contains(String fieldName, String value) {
        return contains(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        return condition(fieldName, v -> v != null && text(v, casing).contains(text(value, casing)));
    }

    public RealmQuery<E> beginsWith(String fieldName, String value) {
        return condition(fieldName, v -> v != null && ((String) v).startsWith(value));
    }

    public RealmQuery<E> like(String fieldName, String value) {
        return like(fieldName, value, Case.SENSITIVE);
    }

    /** "*" matches any run of characters, "?" any one character. */
    public RealmQuery<E> like(String fieldName, String value, Case casing) {
        StringBuilder regex = new StringBuilder();
        for (char c : value.toCharArray()) {
            regex.append(c == '*' ? ".*" : c == '?' ? "." : Pattern.quote(String.valueOf(c)));
        }
        Pattern pattern = Pattern.compile(regex.toString(),
                casing == Case.INSENSITIVE ? Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE | Pattern.DOTALL : Pattern.DOTALL);
        return condition(fieldName, v -> v != null && pattern.matcher((String) v).matches());
    }

    public RealmQuery<E> isNull(String fieldName) {
        return condition(fieldName, Objects::isNull);
    }

    public RealmQuery<E> isNotNull(String fieldName) {
        return add(object -> !Store.values(object, fieldName).stream().anyMatch(Objects::isNull));
    }

    public RealmQuery<E> lessThan(String fieldName, long value) {
        return condition(fieldName, v -> v != null && compare(v, value) < 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, long value) {
        return condition(fieldName, v -> v != null && compare(v, value) <= 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, int value) {
        return lessThanOrEqualTo(fieldName, (long) value);
    }

    public RealmQuery<E> greaterThan(String fieldName, long value) {
        return condition(fieldName, v -> v != null && compare(v, value) > 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, long value) {
        return condition(fieldName, v -> v != null && compare(v, value) >= 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, int value) {
        return greaterThanOrEqualTo(fieldName, (long) value);
    }

    public RealmQuery<E> between(String fieldName, long from, long to) {
        return condition(fieldName, v -> v != null && compare(v, from) >= 0 && compare(v, to) <= 0);
    }

    // Order and size

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        sortFields.add(fieldName);
        sortOrders.add(sortOrder);
        return this;
    }

    public RealmQuery<E> sort(String fieldName1, Sort sortOrder1, String fieldName2, Sort sortOrder2) {
        return sort(fieldName1, sortOrder1).sort(fieldName2, sortOrder2);
    }

    /**
     * Zero and negative limits are accepted here, and a negative limit means no limit at all,
     * whereas Realm throws for any limit below 1.
     */
    public RealmQuery<E> limit(long limit) {
        this.limit = limit;
        return this;
    }

    // Results

    private List<E> matches() {
        if (groups.size() != 1) {
            throw new IllegalStateException("Missing endGroup()");
        }
        Predicate<Object> matcher = groups.peek().matcher();
        List<E> rows = new ArrayList<>();
        for (E object : source.get()) {
            if (matcher.test(object)) {
                rows.add(object);
            }
        }
        if (!sortFields.isEmpty()) {
            Comparator<E> order = (a, b) -> 0;
            for (int i = 0; i < sortFields.size(); i++) {
                String field = sortFields.get(i);
                Comparator<E> byField = (a, b) -> compare(first(a, field), first(b, field));
                order = order.thenComparing(sortOrders.get(i) == Sort.DESCENDING ? byField.reversed() : byField);
            }
            rows.sort(order);
        }
        if (limit >= 0 && rows.size() > limit) {
            rows = new ArrayList<>(rows.subList(0, (int) limit));
        }
        return rows;
    }

    private static Object first(Object object, String fieldName) {
        List<Object> values = Store.values(object, fieldName);
        return values.isEmpty() ? null : values.get(0);
    }

    private List<Object> fieldValues(String fieldName) {
        List<Object> values = new ArrayList<>();
        for (E object : matches()) {
            for (Object value : Store.values(object, fieldName)) {
                if (value != null) {
                    values.add(value);
                }
            }
        }
        return values;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(matches());
    }

    public E findFirst() {
        List<E> rows = matches();
        return rows.isEmpty() ? null : rows.get(0);
    }

    public long count() {
        return matches().size();
    }

    /**
     * With no Double or Float values, even on a double field, the result is a long 0, whereas
     * Realm sums a double field to 0.0.
     */
    public Number sum(String fieldName) {
        Collection<Object> values = fieldValues(fieldName);
        if (values.stream().anyMatch(v -> v instanceof Double || v instanceof Float)) {
            return values.stream().mapToDouble(v -> ((Number) v).doubleValue()).sum();
        }
        return values.stream().mapToLong(v -> ((Number) v).longValue()).sum();
    }

    /**
     * The result keeps the stored value's own boxed type, so an int field gives Integer, whereas
     * Realm gives Long for integer fields.
     */
    public Number max(String fieldName) {
        return fieldValues(fieldName).stream().max(RealmQuery::compare).map(v -> (Number) v).orElse(null);
    }

    public Number min(String fieldName) {
        return fieldValues(fieldName).stream().min(RealmQuery::compare).map(v -> (Number) v).orElse(null);
    }
}

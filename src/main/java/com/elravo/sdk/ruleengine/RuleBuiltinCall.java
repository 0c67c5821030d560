package com.elravo.sdk.ruleengine;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;

import org.json.JSONObject;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A call of a built-in function or operator, named as in {@link RuleConstants}.
 */
class RuleBuiltinCall extends RuleNode {

    static final Set<String> NAMES = new HashSet<>();

    static {
        for (Class<?> names : new Class<?>[]{RuleConstants.FunctionNames.class, RuleConstants.OperatorSymbols.class}) {
            for (Field field : names.getFields()) {
                try {
                    NAMES.add((String) field.get(null));
                } catch (IllegalAccessException ignored) {
                }
            }
        }
    }

    private static final Pattern F_STRING_FIELD = Pattern.compile("\\{([^{}]+)\\}");
    private static final Random RANDOM = new Random();

    @NonNull
    private final String name;
    final List<RuleNode> args = new ArrayList<>();

    RuleBuiltinCall(@Nullable RuleNode parent, @NonNull String name) {
        super(parent);
        this.name = name;
    }

    @Override
    public Object evaluate(@NonNull RuleContext ruleContext, @Nullable RuleScope evaluateScope) {
        // Forms that look at their arguments before (or instead of) running them.
        switch (name) {
            case RuleConstants.FunctionNames.AND:
                for (RuleNode arg : args) {
                    if (!isTrue(arg.evaluate(ruleContext, evaluateScope))) {
                        return false;
                    }
                }
                return true;
            case RuleConstants.FunctionNames.OR:
                for (RuleNode arg : args) {
                    if (isTrue(arg.evaluate(ruleContext, evaluateScope))) {
                        return true;
                    }
                }
                return false;
            case RuleConstants.FunctionNames.F_STRING:
                return formatString(ruleContext, evaluateScope, (String) args.get(0).evaluate(ruleContext, evaluateScope));
            default:
                break;
        }
        List<Object> values = new ArrayList<>();
        for (RuleNode arg : args) {
            values.add(arg.evaluate(ruleContext, evaluateScope));
        }
        return call(ruleContext, values);
    }

    private Object call(RuleContext ruleContext, List<Object> v) {
        switch (name) {
            case RuleConstants.FunctionNames.ADD:
            case RuleConstants.OperatorSymbols.PLUS:
                return RuleLookup.calculate(numbers(v), RuleConstants.OperatorSymbols.PLUS);
            case RuleConstants.FunctionNames.SUB:
            case RuleConstants.OperatorSymbols.MINUS:
                if (v.size() == 1) {
                    return RuleLookup.calculate(numbers(Arrays.asList(0, v.get(0))), RuleConstants.OperatorSymbols.MINUS);
                }
                return RuleLookup.calculate(numbers(v), RuleConstants.OperatorSymbols.MINUS);
            case RuleConstants.FunctionNames.MUL:
            case RuleConstants.OperatorSymbols.MULTIPLY:
                return RuleLookup.calculate(numbers(v), RuleConstants.OperatorSymbols.MULTIPLY);
            case RuleConstants.FunctionNames.TRUE_DIV:
            case RuleConstants.OperatorSymbols.DIVIDE:
                return RuleLookup.calculate(numbers(v), RuleConstants.OperatorSymbols.DIVIDE);
            case RuleConstants.FunctionNames.FLOOR_DIV:
            case RuleConstants.OperatorSymbols.INT_DIVIDE:
                return narrow(Math.floor(num(RuleLookup.calculate(numbers(v), RuleConstants.OperatorSymbols.INT_DIVIDE))));
            case RuleConstants.FunctionNames.GT:
            case RuleConstants.OperatorSymbols.GREATER:
                return compare(v.get(0), v.get(1)) > 0;
            case RuleConstants.FunctionNames.LT:
            case RuleConstants.OperatorSymbols.LESS:
                return compare(v.get(0), v.get(1)) < 0;
            case RuleConstants.FunctionNames.GE:
            case RuleConstants.OperatorSymbols.GREATER_EQUAL:
                return compare(v.get(0), v.get(1)) >= 0;
            case RuleConstants.FunctionNames.LE:
            case RuleConstants.OperatorSymbols.LESS_EQUAL:
                return compare(v.get(0), v.get(1)) <= 0;
            case RuleConstants.FunctionNames.EQ:
            case RuleConstants.OperatorSymbols.EQUAL:
                return same(v.get(0), v.get(1));
            case RuleConstants.FunctionNames.NE:
            case RuleConstants.OperatorSymbols.NOT_EQUAL:
                return !same(v.get(0), v.get(1));
            case RuleConstants.FunctionNames.NOT:
                return !isTrue(v.get(0));
            case RuleConstants.FunctionNames.HOUR:
                return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
            case RuleConstants.FunctionNames.STRIP:
                return str(v.get(0)).trim();
            case RuleConstants.FunctionNames.BOOL_CHECK:
                return v.get(0) instanceof Boolean;
            case RuleConstants.FunctionNames.NULL_CHECK:
                return v.get(0) == null;
            case RuleConstants.FunctionNames.DICT_CHECK:
                return v.get(0) instanceof Map;
            case RuleConstants.FunctionNames.IS_LIST:
                return v.get(0) instanceof List;
            case RuleConstants.FunctionNames.IS_STR:
                return v.get(0) instanceof String;
            case RuleConstants.FunctionNames.IS_NUMBER:
                return v.get(0) instanceof Number;
            case RuleConstants.FunctionNames.RANDOM:
                if (v.isEmpty()) {
                    return RANDOM.nextDouble();
                }
                int low = v.size() > 1 ? (int) num(v.get(0)) : 0;
                int high = (int) num(v.get(v.size() - 1));
                return low + RANDOM.nextInt(high - low);
            case RuleConstants.FunctionNames.UPPER:
                return str(v.get(0)).toUpperCase();
            case RuleConstants.FunctionNames.LOWER:
                return str(v.get(0)).toLowerCase();
            case RuleConstants.FunctionNames.JOIN: {
                List<Object> parts = list(v.get(1));
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < parts.size(); i++) {
                    builder.append(i > 0 ? str(v.get(0)) : "").append(str(parts.get(i)));
                }
                return builder.toString();
            }
            case RuleConstants.FunctionNames.REPLACE:
                return str(v.get(0)).replace(str(v.get(1)), str(v.get(2)));
            case RuleConstants.FunctionNames.SPLIT: {
                List<Object> parts = new ArrayList<>();
                for (String part : str(v.get(0)).split(Pattern.quote(str(v.get(1))), -1)) {
                    parts.add(part);
                }
                return parts;
            }
            case RuleConstants.FunctionNames.EXTEND: {
                List<Object> joined = new ArrayList<>(list(v.get(0)));
                joined.addAll(list(v.get(1)));
                return joined;
            }
            case RuleConstants.FunctionNames.EXP:
                return Math.exp(num(v.get(0)));
            case RuleConstants.FunctionNames.SIGMOID:
                return 1 / (1 + Math.exp(-num(v.get(0))));
            case RuleConstants.FunctionNames.SQRT:
                return Math.sqrt(num(v.get(0)));
            case RuleConstants.FunctionNames.LOG:
                return v.size() > 1 ? Math.log(num(v.get(0))) / Math.log(num(v.get(1))) : Math.log(num(v.get(0)));
            case RuleConstants.FunctionNames.POW:
                return Math.pow(num(v.get(0)), num(v.get(1)));
            case RuleConstants.FunctionNames.ABS:
                return v.get(0) instanceof Double || v.get(0) instanceof Float ? Math.abs(num(v.get(0))) : narrow(Math.abs(num(v.get(0))));
            case RuleConstants.FunctionNames.CEIL:
                return narrow(Math.ceil(num(v.get(0))));
            case RuleConstants.FunctionNames.FLOOR:
                return narrow(Math.floor(num(v.get(0))));
            case RuleConstants.FunctionNames.ROUND: {
                if (v.size() > 1) {
                    double scale = Math.pow(10, num(v.get(1)));
                    return Math.round(num(v.get(0)) * scale) / scale;
                }
                return narrow(Math.rint(num(v.get(0))));
            }
            case RuleConstants.FunctionNames.MOD: {
                double a = num(v.get(0));
                double b = num(v.get(1));
                double mod = a - b * Math.floor(a / b);
                return v.get(0) instanceof Double || v.get(1) instanceof Double ? mod : narrow(mod);
            }
            case RuleConstants.FunctionNames.MAX:
            case RuleConstants.FunctionNames.MIN: {
                List<Object> items = v.size() == 1 ? list(v.get(0)) : v;
                Object best = items.get(0);
                for (Object item : items) {
                    int order = compare(item, best);
                    if (RuleConstants.FunctionNames.MAX.equals(name) ? order > 0 : order < 0) {
                        best = item;
                    }
                }
                return best;
            }
            case RuleConstants.FunctionNames.SUM:
                List<Object> items = v.size() == 1 && v.get(0) instanceof List ? list(v.get(0)) : v;
                return items.isEmpty() ? 0 : RuleLookup.calculate(numbers(items), RuleConstants.OperatorSymbols.PLUS);
            case RuleConstants.FunctionNames.LENGTH:
                return length(v.get(0));
            case RuleConstants.FunctionNames.IS_EMPTY:
                return v.get(0) == null || length(v.get(0)) == 0;
            case RuleConstants.FunctionNames.NTH:
                return list(v.get(0)).get((int) num(v.get(1)));
            case RuleConstants.FunctionNames.FIRST:
                return list(v.get(0)).isEmpty() ? null : list(v.get(0)).get(0);
            case RuleConstants.FunctionNames.REST: {
                List<Object> all = list(v.get(0));
                return all.isEmpty() ? new ArrayList<>() : new ArrayList<>(all.subList(1, all.size()));
            }
            case RuleConstants.FunctionNames.LIST:
                return new ArrayList<>(v);
            case RuleConstants.FunctionNames.APPEND: {
                List<Object> appended = new ArrayList<>(list(v.get(0)));
                appended.addAll(v.subList(1, v.size()));
                return appended;
            }
            case RuleConstants.FunctionNames.DICT: {
                Map<String, Object> dict = new LinkedHashMap<>();
                for (int i = 0; i + 1 < v.size(); i += 2) {
                    dict.put(str(v.get(i)), v.get(i + 1));
                }
                return dict;
            }
            case RuleConstants.FunctionNames.HAS_KEY:
                return map(v.get(0)).containsKey(str(v.get(1)));
            case RuleConstants.FunctionNames.GET_KEY: {
                Map<String, Object> dict = map(v.get(0));
                String key = str(v.get(1));
                return dict.containsKey(key) ? dict.get(key) : (v.size() > 2 ? v.get(2) : null);
            }
            case RuleConstants.FunctionNames.STR_CONTAINS:
                return str(v.get(0)).contains(str(v.get(1)));
            case RuleConstants.FunctionNames.LIST_CONTAINS:
                for (Object item : list(v.get(0))) {
                    if (same(item, v.get(1))) {
                        return true;
                    }
                }
                return false;
            case RuleConstants.FunctionNames.CONCAT: {
                StringBuilder builder = new StringBuilder();
                for (Object item : v) {
                    builder.append(str(item));
                }
                return builder.toString();
            }
            case RuleConstants.FunctionNames.INT:
                return narrow(v.get(0) instanceof String ? (long) Double.parseDouble(((String) v.get(0)).trim()) : (long) num(v.get(0)));
            case RuleConstants.FunctionNames.FLOAT:
                return v.get(0) instanceof String ? Double.parseDouble(((String) v.get(0)).trim()) : num(v.get(0));
            case RuleConstants.FunctionNames.STR:
                return str(v.get(0));
            case RuleConstants.FunctionNames.JSON_DUMPS:
                return JSON.toJSONString(v.get(0));
            case RuleConstants.FunctionNames.SDK_QUERY: {
                Object config = v.get(1);
                JSONObject queryConfig;
                try {
                    queryConfig = config instanceof Map ? new JSONObject((Map<?, ?>) config) : new JSONObject(str(config));
                } catch (Exception e) {
                    throw new RuntimeException("sdk_query config is not a dict: " + config);
                }
                return RuleDataManager.getInstance().queryRuleData(ruleContext, str(v.get(0)), queryConfig, v.size() > 2 ? v.get(2) : null);
            }
            default:
                throw new RuntimeException("rule function not supported: " + name);
        }
    }

    /**
     * Replaces each {name} with the value the name has where the f-string runs.
     */
    private String formatString(RuleContext ruleContext, RuleScope evaluateScope, String template) {
        Matcher matcher = F_STRING_FIELD.matcher(template);
        StringBuffer buffer = new StringBuffer();
        while (matcher.find()) {
            String field = matcher.group(1).trim();
            Pair<Boolean, Object> found = RuleLookup.lookupValue(this, evaluateScope, field);
            if (!found.first) {
                found = ruleContext.getContextValue(field);
            }
            if (!found.first) {
                throw new RuntimeException("rule variable not found: " + field);
            }
            matcher.appendReplacement(buffer, Matcher.quoteReplacement(str(found.second)));
        }
        matcher.appendTail(buffer);
        return buffer.toString();
    }

    static boolean isTrue(Object value) {
        if (value == null) {
            return false;
        }
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof Number) {
            return ((Number) value).doubleValue() != 0;
        }
        if (value instanceof String || value instanceof Collection || value instanceof Map) {
            return length(value) != 0;
        }
        return true;
    }

    private static int length(Object value) {
        if (value instanceof String) {
            return ((String) value).length();
        }
        if (value instanceof Collection) {
            return ((Collection<?>) value).size();
        }
        if (value instanceof Map) {
            return ((Map<?, ?>) value).size();
        }
        throw new RuntimeException("rule value has no length: " + value);
    }

    private static int compare(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof String && b instanceof String) {
            return ((String) a).compareTo((String) b);
        }
        throw new RuntimeException("rule values not comparable: " + a + ", " + b);
    }

    private static boolean same(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return ((Number) a).doubleValue() == ((Number) b).doubleValue();
        }
        return Objects.equals(a, b);
    }

    private static double num(Object value) {
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        throw new RuntimeException("rule value is not a number: " + value);
    }

    private static List<Number> numbers(List<Object> values) {
        List<Number> numbers = new ArrayList<>();
        for (Object value : values) {
            num(value);
            numbers.add((Number) value);
        }
        return numbers;
    }

    private static Object narrow(double value) {
        return RuleLookup.calculate(Arrays.asList((Number) (long) value), RuleConstants.OperatorSymbols.PLUS);
    }

    @SuppressWarnings("unchecked")
    private static List<Object> list(Object value) {
        if (value instanceof List) {
            return (List<Object>) value;
        }
        throw new RuntimeException("rule value is not a list: " + value);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> map(Object value) {
        if (value instanceof Map) {
            return (Map<String, Object>) value;
        }
        throw new RuntimeException("rule value is not a dict: " + value);
    }

    static String str(Object value) {
        return String.valueOf(value);
    }
}

/*
 * Shared string constants for the rule engine, grouped by annotation type: function names, flow
 * keywords, variable keywords and operator symbols. Each group is an annotation type used only as
 * a namespace, and its fields are implicitly public static final compile-time constants. Because
 * they are compile-time constants, they can serve as switch case labels, as RuleLookup.calculate
 * does with OperatorSymbols. SOURCE retention keeps the annotation types out of the compiled
 * annotation data, while the constant values are still inlined wherever they are used.
 */
package com.elravo.sdk.ruleengine;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

class RuleConstants {

    /**
     * Names of built-in functions. Some end in "?" (for example "bool?", "null?", "list?"), so
     * these names must be matched as exact strings, not as identifiers.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface FunctionNames {

        String HOUR = "hour";

        // 特殊符号
        String QUOTE = "quote";
        String STRIP = "strip";

        String BOOL_CHECK = "bool?";
        String NULL_CHECK = "null?";
        String DICT_CHECK = "dict?";

        // 随机数
        String RANDOM = "rand";

        // common
        String UPPER = "upper";
        String LOWER = "lower";
        String JOIN = "join";
        String REPLACE = "replace";
        String SPLIT = "split";

        String SQLITE_QUERY = "sqlite_query";
        String EXTEND = "extend";

        String EXP = "exp";
        String NTH = "nth";
        String STR_CONTAINS = "str_contains";
        String LIST_CONTAINS = "list_contains";
        String SIGMOID = "sigmoid";

        String INT = "int";
        String FLOAT = "float";
        String STR = "str";

        // sdk
        String SDK_QUERY = "sdk_query";

        String ADD = "add";
        String SUB = "sub";
        String MUL = "mul";
        String TRUE_DIV = "truediv";
        String FLOOR_DIV = "floordiv";

        String GT = "gt";
        String MAX = "max";
        String MIN = "min";
        String LENGTH = "length";
        String ROUND = "round";
        String MOD = "mod";
        String SQRT = "sqrt";
        String LOG = "log";
        String ABS = "abs";
        String CEIL = "ceil";
        String FLOOR = "floor";
        String POW = "pow";

        String FIRST = "first";
        String REST = "rest";
        String LIST = "list";

        String DICT = "dict";

        String IS_EMPTY = "empty?";
        String HAS_KEY = "has_key";
        String GET_KEY = "get_key";

        String SUM = "sum";
        String CONCAT = "concat";
        String APPEND = "append";
        String JSON_DUMPS = "json_dumps";

        String IS_LIST = "list?";
        String IS_STR = "str?";
        String IS_NUMBER = "number?";

        String LT = "lt";
        String EQ = "eq";
        String NE = "ne";
        String GE = "ge";
        String LE = "le";

        String AND = "and";
        String OR = "or";
        String NOT = "not";

        // f-string
        String F_STRING = "f-string";
    }

    /**
     * Keywords that control evaluation flow: "begin" groups several statements, while "if" and
     * "cond" are conditional forms.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface FlowKeywords {

        // 多个语句块
        String BEGIN = "begin";

        // 条件语句块
        String IF = "if";
        String COND = "cond";
    }

    /**
     * Keywords that bind names: "var" defines a variable, "def" a named function and "lambda" an
     * anonymous one.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface VariableKeywords {

        // 定义变量
        String VAR = "var";

        // 定义函数
        String DEF = "def";

        // lambda定义
        String LAMBDA = "lambda";
    }

    /**
     * Arithmetic and comparison symbols.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface OperatorSymbols {

        // 运算符号
        String PLUS = "+";
        String MINUS = "-";
        String MULTIPLY = "*";
        String DIVIDE = "/";
        /**
         * Two characters long, so it is distinct from DIVIDE and cannot be confused with it in an
         * exact string match.
         */
        String INT_DIVIDE = "//";

        // 比较符号
        String GREATER = ">";
        String LESS = "<";
        String GREATER_EQUAL = ">=";
        String LESS_EQUAL = "<=";
        /**
         * A single "=" means equality comparison here, not assignment; "var" is the binding
         * keyword.
         */
        String EQUAL = "=";
        String NOT_EQUAL = "!=";
    }

}

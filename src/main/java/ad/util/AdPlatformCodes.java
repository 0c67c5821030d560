/*
 * Maps a numeric ad platform id to a numeric platform id, a short tag, a source code string and a
 * long name. Each method turns the Integer into its decimal string by concatenation and checks it
 * against fixed prefixes and InsertUtils predicates, in a fixed order where the first match wins.
 * A null id becomes the string "null" and so matches none of the prefixes. The methods use
 * different prefix sets for the same platform, so one id can get a tag and no name, or the
 * reverse.
 */
package ad.util;

import com.meltezo.adsdkgroup.model.cache.bidding.insert.InsertUtils;

public abstract class AdPlatformCodes {

    public static Integer getPlatformId(Integer platformId) {
        // Default result for any id that falls through all three platform groups, including op and
        // vv ids.
        Integer adPlatformId = 10;
        // The tt group is tested first, so it wins over later groups: 10150023 becomes "10150023",
        // starts with "1015", and returns 1 without the gdt or ks checks running.
        if (!("" + platformId).startsWith("1015") && !InsertUtils.isTT(platformId + "")) {
            if (!("" + platformId).startsWith("1008") && !InsertUtils.isGDT(platformId + "")) {
                if (!("" + platformId).startsWith("1018") && !InsertUtils.isKs(platformId + "")) {
                    // op (1093) and vv (1095) keep the default id
                    if (("" + platformId).startsWith("1093")) {
                    } else if (("" + platformId).startsWith("1095")) {
                    }
                } else {
                    // Reached only when the id is neither tt nor gdt but starts with "1018" or
                    // passes isKs.
                    adPlatformId = 3;
                }
            } else {
                adPlatformId = 2;
            }
        } else {
            adPlatformId = 1;
        }

        return adPlatformId;
    }

    public static String getPlatformTag(Integer platformId) {
        String tag = "";
        // Uses wider prefix sets than getPlatformId: "1083" and "1014" also count as tt and "1057"
        // as gdt; an id matching nothing returns the empty string.
        if (("" + String.valueOf(platformId)).startsWith("1015") || ("" + platformId).startsWith("1083") || ("" + platformId).startsWith("1014") || InsertUtils.isTT(platformId + "")) {
            tag = "tt";
        } else if (("" + platformId).startsWith("1008") || ("" + platformId).startsWith("1057") || InsertUtils.isGDT(platformId + "")) {
            tag = "gdt";
        } else if (("" + platformId).startsWith("1018") || InsertUtils.isKs(platformId + "")) {
            tag = "ks";
        } else if (("" + platformId).startsWith("1093")) {
            tag = "op";
        } else if (("" + platformId).startsWith("1095")) {
            tag = "vv";
        } else if (("" + platformId).startsWith("1099") || ("" + platformId).startsWith("1101") || ("" + platformId).startsWith("1289")) {
            tag = "baidu";
        } else if (("" + platformId).startsWith("1104")) {
            tag = "ali";
        }

        return tag;
    }

    public static String getPlatformSourceCode(Integer platformId) {
        String sourceCode;
        // Order matters: tt ("2") and gdt ("3") are tested before "1094", so "1094" yields "1"
        // only for ids outside those groups, and it is tested before ks, so such an id never gets
        // "4".
        if (!("" + platformId).startsWith("1015") && !("" + platformId).startsWith("1083") && !("" + platformId).startsWith("1014") && !InsertUtils.isTT(platformId + "")) {
            if (!("" + platformId).startsWith("1008") && !("" + platformId).startsWith("1057") && !InsertUtils.isGDT(platformId + "")) {
                if (("" + platformId).startsWith("1094")) {
                    sourceCode = "1";
                } else if (!("" + platformId).startsWith("1018") && !InsertUtils.isKs(platformId + "")) {
                    // Op and vv ids get the same "1001" as the final fallback; only the baidu
                    // prefixes below change the result, to "5".
                    if (("" + platformId).startsWith("1093") || ("" + platformId).startsWith("1095")) {
                        sourceCode = "1001";
                    } else if (("" + platformId).startsWith("1099") || ("" + platformId).startsWith("1101") || ("" + platformId).startsWith("1289")) {
                        sourceCode = "5";
                    } else {
                        sourceCode = "1001";
                    }
                } else {
                    sourceCode = "4";
                }
            } else {
                sourceCode = "3";
            }
        } else {
            sourceCode = "2";
        }

        return sourceCode;
    }

    public static String getPlatformName(Integer platformId) {
        String name = "";
        // Only the "1015", "1008" and "1018" prefixes plus the InsertUtils predicates pick the
        // first three names; baidu also matches through isBD, and an id matching nothing returns
        // the empty string.
        if (!("" + platformId).startsWith("1015") && !InsertUtils.isTT(platformId + "")) {
            if (!("" + platformId).startsWith("1008") && !InsertUtils.isGDT(platformId + "")) {
                if (!("" + platformId).startsWith("1018") && !InsertUtils.isKs(platformId + "")) {
                    if (("" + platformId).startsWith("1093")) {
                        name = "op";
                    } else if (("" + platformId).startsWith("1095")) {
                        name = "vv";
                    } else if (("" + platformId).startsWith("1099") || InsertUtils.isBD(platformId + "")) {
                        name = "baidu";
                    }
                } else {
                    name = "kuaishou";
                }
            } else {
                name = "guangdiantong";
            }
        } else {
            name = "chuanshanjia";
        }

        return name;
    }
}

// Rewrites the support-library names in the SmartRefreshLayout classes (io.github.scwang90, served
// for projects that run Jetifier) to their AndroidX names, in place, as Jetifier would.
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Stream;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

public class Jetify {
    /**
     * Entries are tried in insertion order and the first matching prefix wins, so each full class
     * name must sit before any shorter prefix that covers it. For example,
     * android/support/v4/view/ViewPager must come before android/support/v4/view/, or it would
     * become androidx/core/view/ViewPager.
     */
    static final Map<String, String> PREFIXES = new LinkedHashMap<>();
    static {
        PREFIXES.put("android/support/annotation/", "androidx/annotation/");
        PREFIXES.put("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout");
        PREFIXES.put("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout");
        PREFIXES.put("android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat");
        PREFIXES.put("android/support/v4/graphics/ColorUtils", "androidx/core/graphics/ColorUtils");
        PREFIXES.put("android/support/v4/view/animation/FastOutSlowInInterpolator", "androidx/interpolator/view/animation/FastOutSlowInInterpolator");
        PREFIXES.put("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager");
        PREFIXES.put("android/support/v4/view/", "androidx/core/view/");
        PREFIXES.put("android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView");
        PREFIXES.put("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView");
    }

    public static void main(String[] args) throws IOException {
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                for (Map.Entry<String, String> e : PREFIXES.entrySet()) {
                    // Only the matched prefix is swapped and the tail is kept, so nested classes
                    // follow their outer class: android/support/v7/widget/RecyclerView$Adapter
                    // becomes androidx/recyclerview/widget/RecyclerView$Adapter. Names that match
                    // no entry pass through unchanged.
                    if (name.startsWith(e.getKey())) return e.getValue() + name.substring(e.getKey().length());
                }
                return name;
            }
        };
        // args[0] is the root that is walked recursively, and the try closes the directory stream
        // that Files.walk keeps open.
        try (Stream<Path> files = Files.walk(Path.of(args[0]))) {
            // A plain loop over the stream's iterator, rather than forEach, lets the IOException
            // from reading or writing a file leave main unwrapped.
            for (Path p : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                byte[] in = Files.readAllBytes(p);
                // ISO-8859-1 maps every byte to exactly one char, so this finds the ASCII prefix
                // in the raw constant pool; classes without it are neither parsed nor rewritten.
                if (!new String(in, java.nio.charset.StandardCharsets.ISO_8859_1).contains("android/support/")) continue;
                ClassReader reader = new ClassReader(in);
                // Flags 0 means no frames or max sizes are recomputed. Renaming types leaves the
                // stack sizes unchanged, and the remapper rewrites the type names inside the
                // existing frames.
                ClassWriter writer = new ClassWriter(0);
                reader.accept(new ClassRemapper(writer, remapper), 0);
                // The rewritten class replaces the original file in place.
                Files.write(p, writer.toByteArray());
            }
        }
    }
}

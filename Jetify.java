/*
 * Rewrites in place each file ending in .class under the directory named by the first argument, so
 * that references to the listed support-library names point at the mapped names instead. One
 * Remapper decides each internal class name. It first looks up the outer class (the part before
 * the first '$') in CLASSES and keeps any nested suffix. Failing that, it moves a class that sits
 * directly in a PACKAGES package to the new prefix. ASM's ClassRemapper applies the mapping to
 * every name in a class, and the rewritten bytes replace the file.
 */
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.stream.Stream;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

/**
 * What the Android build's Jetifier does for the few AARs still compiled against the old support
 * library (SmartRefreshLayout, ARouter, Facebook core): points their classes at the AndroidX
 * classes of the same name. Run by aapt.sh on the unpacked classes of those AARs.
 * Usage: java -cp asm.jar:asm-commons.jar Jetify.java <classes dir>
 */
public class Jetify {

    /**
     * Only classes directly in these packages move: map also requires no further '/' after the
     * prefix, so a name such as android/support/v4/view/a/B is left as it is.
     */
    static final Map<String, String> PACKAGES = Map.of(
            "android/support/annotation/", "androidx/annotation/",
            "android/support/v4/view/", "androidx/core/view/",
            "android/support/v4/app/", "androidx/core/app/");

    /**
     * Checked before PACKAGES, so android/support/v4/app/Fragment becomes
     * androidx/fragment/app/Fragment rather than androidx/core/app/Fragment.
     */
    static final Map<String, String> CLASSES = Map.of(
            "android/support/v4/app/Fragment", "androidx/fragment/app/Fragment",
            "android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat",
            "android/support/v4/content/LocalBroadcastManager", "androidx/localbroadcastmanager/content/LocalBroadcastManager",
            "android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager",
            "android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView",
            "android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView",
            "android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout",
            "android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout");

    public static void main(String[] args) throws IOException {
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                // For android/support/v7/widget/RecyclerView$Adapter the outer name is
                // .../RecyclerView, and the result is
                // androidx/recyclerview/widget/RecyclerView$Adapter.
                String outer = name.contains("$") ? name.substring(0, name.indexOf('$')) : name;
                if (CLASSES.containsKey(outer)) {
                    return CLASSES.get(outer) + name.substring(outer.length());
                }
                for (Map.Entry<String, String> p : PACKAGES.entrySet()) {
                    // No key is a prefix of another, so at most one entry can match and the
                    // unspecified Map.of order does not matter.
                    if (name.startsWith(p.getKey()) && name.indexOf('/', p.getKey().length()) < 0) {
                        return p.getValue() + name.substring(p.getKey().length());
                    }
                }
                return name;
            }
        };
        // Closing the walk stream releases its directory handles; with no argument, args[0] throws
        // before anything is read.
        try (Stream<Path> files = Files.walk(Path.of(args[0]))) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                // Flags 0 recompute no frames or stack sizes; renaming leaves them valid and needs
                // none of the referenced classes loaded.
                ClassWriter writer = new ClassWriter(0);
                new ClassReader(Files.readAllBytes(file)).accept(new ClassRemapper(writer, remapper), 0);
                // Mapped names no longer start with android/support/, so a second run leaves the
                // files unchanged.
                Files.write(file, writer.toByteArray());
            }
        }
    }
}

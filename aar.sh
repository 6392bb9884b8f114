#!/usr/bin/env bash
# Turns the AARs that maven-dependency-plugin copied into target/aar (main) and target/aar-test (test)
# into something javac/kotlinc/Robolectric can use, without the Android SDK or Gradle:
#  1. classes.jar (+ libs/*.jar) of each AAR -> unpacked into target/classes or target/test-classes
#  2. res/ of each AAR, patched for aapt1 (aapt2-only syntax), linked with the app's res by aapt
#     -> R.java for the app package and every library package, compiled into target/classes
#     -> target/resources.ap_ (binary resource table) for Robolectric
#  3. target/test-classes/com/android/tools/test_config.properties pointing Robolectric at them
# Arguments (optional): more packages that get a full R class (e.g. a second package of the app itself).
set -euo pipefail; shopt -s nullglob
T=target; FRAMEWORK=${ANDROID_FRAMEWORK_RES:-$T/framework.jar}   # android-all 14 (API 34), copied by the pom
PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt" >&2; exit 1; }
# up to date? (mvn clean, or a change to the pom, this script, the manifest or res/, makes it run again)
[ -f $T/aar.stamp ] && [ -z "$(find pom.xml "$0" src/main/AndroidManifest.xml src/main/res src/main/assets -newer $T/aar.stamp | head -1)" ] && exit 0
rm -rf $T/aar-x $T/r-gen; mkdir -p $T/aar-x $T/r-gen $T/classes $T/test-classes
RES=(); LIBS=(); for p in "$@"; do LIBS+=("$p="); done
for dir in aar aar-test; do
  out=$T/classes; [ $dir = aar-test ] && out=$T/test-classes
  for f in $T/$dir/*.aar; do
    x=$T/aar-x/$(basename "$f" .aar); mkdir -p "$x"
    unzip -q -o "$f" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 'R.txt' -d "$x" 2>/dev/null || true
    for j in "$x"/classes.jar "$x"/libs/*.jar; do unzip -qq -o "$j" -d $out; done
    if [ -n "$(ls -A "$x/res" 2>/dev/null)" ]; then
      RES+=(-S "$x/res"); LIBS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -1)=$x/R.txt")
    fi
  done
  rm -rf $out/META-INF/versions $out/module-info.class
done
# aapt1 does not know aapt2's <id name=x/> and <macro>, rejects repeated attrs in one declare-styleable,
# a format on an android: attr, a dimen written as a percentage, and @id/x before x is defined (layouts)
find $T/aar-x -path '*/res/*' -name '*.xml' -print0 | xargs -0 perl -0777 -i -pe '
  s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
  s{<id\s+name="([^"]+)"\s*>\s*</id>}{<item type="id" name="$1"/>}g;
  s{<attr\b[^>]*>}{ my $t = $&; $t =~ /name="android:/ ? $t =~ s/\s+format="[^"]*"//r : $t }ge;
  s{="\@id/}{="\@+id/}g if $ARGV =~ m{/res/layout[^/]*/};
  s{<dimen\s+name="([^"]+)"\s*>\s*([\d.]+%)\s*</dimen>}{<item name="$1" type="dimen" format="fraction">$2</item>}g;
  s{(<declare-styleable\b[^>]*(?<!/)>.*?</declare-styleable>)}{ my %s; (my $b=$1) =~ s{\s*<attr\s[^>]*?name="([^"]+)"[^>]*/>}{$s{$1}++ ? "" : $&}ge; $b }gse;'
# inline <macro> values (material 1.8+): collect, drop the definitions, replace @macro/name until none is left
for r in $(grep -rl '<macro ' $T/aar-x --include='*.xml' | sed 's#/res/.*#/res#' | sort -u); do
  find "$r" -name '*.xml' -print0 | xargs -0 perl -0777 -i -e '
    my (%m, %t); for my $f (@ARGV) { local $/; open my $h, "<", $f; $t{$f} = <$h>;
      while ($t{$f} =~ m{<macro\s+name="([^"]+)"\s*>(.*?)</macro>}gs) { $m{$1} = $2 } }
    for my $f (@ARGV) { my $s = $t{$f}; $s =~ s{\s*<macro\s+name="[^"]+"\s*>.*?</macro>}{}gs;
      for (1..5) { $s =~ s{\@macro/([\w.]+)}{$m{$1} // die "macro $1"}ge } open my $h, ">", $f; print $h $s }' 
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res -A src/main/assets "${RES[@]}" \
  -I "$FRAMEWORK" -J $T/r-gen --output-text-symbols $T/r-gen -F $T/resources.ap_ > $T/aapt.log 2>&1 || { cat $T/aapt.log >&2; exit 1; }
# one R class per library package, holding the ids of the merged table for the names in the AAR's own R.txt
# (what the library's code was compiled against); an AAR without R.txt gets every name
perl -e '
  my $dir = shift; my (%v, @all);
  open my $h, "<", "$dir/R.txt" or die; while (<$h>) { /^(int(?:\[\])?) (\w+) (\w+) (.*)$/ or next; $v{"$2 $3"} = [$1, $4]; push @all, "$2 $3" }
  for (@ARGV) { my ($pkg, $txt) = split /=/, $_, 2; my @names;
    if (open my $l, "<", $txt) { while (<$l>) { push @names, "$1 $2" if /^int(?:\[\])? (\w+) (\w+) / && $v{"$1 $2"} } } else { @names = @all }
    my %by; for (@names) { my ($t, $n) = split / /; push @{$by{$t}}, "    public static $v{$_}[0] $n = " . ($v{$_}[0] eq "int" ? $v{$_}[1] : "new int[] $v{$_}[1]") . ";\n" }
    my $d = "$dir/" . ($pkg =~ s{\.}{/}gr); system("mkdir", "-p", $d); open my $o, ">", "$d/R.java" or die;
    print $o "package $pkg;\npublic final class R {\n"; print $o "  public static final class $_ {\n", @{$by{$_}}, "  }\n" for sort keys %by; print $o "}\n" }
' $T/r-gen "${LIBS[@]}"
javac -nowarn -encoding UTF-8 -d $T/classes $(find $T/r-gen -name R.java)
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=$PKG
EOF
touch $T/aar.stamp

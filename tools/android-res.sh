#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources (see pom.xml).
#   $1 file with the main AARs (compile+runtime scope), ':'-separated, Maven's resolution order
#   $2 file with the test-only AARs (e.g. androidx.test:monitor)
# Does: jetify the AARs that still name android.support (SmartRefreshLayout 2.1.0), unpack every
# AAR, put its classes.jar (+ libs/*.jar) into target/classes (main) or
# target/test-classes (test-only), compile app res + every AAR's res/ with aapt v1 into
# R.java (app package + every library package that has resources) and a binary resource apk,
# and write Robolectric's test_config.properties.
set -euo pipefail

MAIN_LIST=$1
TEST_LIST=$2
BASE=${BASEDIR:-$(pwd)}
TARGET=${TARGET_DIR:-$BASE/target}
APP_PACKAGE=${APP_PACKAGE:?APP_PACKAGE not set}
AAPT=${AAPT:-/usr/bin/aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASE/src/main/AndroidManifest.xml
APP_RES=$BASE/src/main/res
APP_ASSETS=$BASE/src/main/assets
MIN_SDK=${MIN_SDK:-21}
# R classes besides the app's and the libraries': packages whose R the code reads for app resources
EXTRA_APP_PACKAGES=${EXTRA_APP_PACKAGES:-cn.fenvorio.cyletec:com.amazonaws.mobile.client:com.google.android.material}
TARGET_SDK=${TARGET_SDK:-34}

AAR_DIR=$TARGET/aar
GEN=$TARGET/generated-sources/aapt
APK=$TARGET/resources.ap_
CLASSES=$TARGET/classes
TEST_CLASSES=$TARGET/test-classes
STAMP=$TARGET/aapt.stamp

[ -x "$AAPT" ] || { echo "android-res: $AAPT not found (apt-get install aapt android-framework-res)" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "android-res: $FRAMEWORK_RES not found (apt-get install android-framework-res)" >&2; exit 1; }

mkdir -p "$AAR_DIR" "$GEN" "$CLASSES" "$TEST_CLASSES/com/android/tools"

# aapt2's <macro name="m">text</macro> (material 1.7+) is a compile-time substitution of
# @macro/m; aapt v1 knows neither: substitute them in every XML file of the res dir, drop the macros.
expand_macros() {
  local res=$1
  grep -rlq '<macro ' --include='*.xml' "$res" 2>/dev/null || return 0
  find "$res" -name '*.xml' -print0 | perl -0 -e '
    my @files = <STDIN>; chomp(@files); @files = map { s/\0$//r } @files;
    my %macro; my %text;
    for my $f (@files) {
      local $/; open(my $h, "<", $f) or die $f; $text{$f} = <$h>; close $h;
      while ($text{$f} =~ /<macro\s+name="([^"]+)"\s*>(.*?)<\/macro>/sg) { $macro{$1} = $2; }
    }
    for (1..10) { my $n = 0; for my $k (keys %macro) { $n += ($macro{$k} =~ s/\@macro\/([A-Za-z0-9_.]+)/exists $macro{$1} ? $macro{$1} : "\@macro\/$1"/ge); } last unless $n; }
    for my $f (@files) {
      my $t = $text{$f}; my $o = $t;
      $t =~ s/[ \t]*<macro\s+name="[^"]+"\s*>.*?<\/macro>\s*\n?//sg;
      $t =~ s/\@macro\/([A-Za-z0-9_.]+)/exists $macro{$1} ? $macro{$1} : die "undefined macro $1 in $f\n"/ge;
      if ($t ne $o) { open(my $h, ">", $f) or die $f; print $h $t; close $h; }
    }'
}

# Rewrite the few aapt2-only idioms of AAR values files that aapt v1 rejects:
#  <id name="x"/>                      -> <item type="id" name="x"/>   (lifecycle, savedstate 2.3+/1.1+)
#  <attr format="f" name="android:x"/> -> <attr name="android:x"/>     (constraintlayout 2.1: redefines a framework attr's format)
#  <dimen name="x">30%</dimen>         -> <item type="dimen" format="fraction" ...>  (material 1.6+)
#  <macro> / @macro/x                  -> expanded                                  (material 1.7+)
sanitize_res() {
  local res=$1
  [ -d "$res" ] || return 0
  expand_macros "$res"
  find "$res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
    -e 's#<dimen name="([^"]*)">([-0-9.]+%p?)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g'
}

# aapt v1 resolves @id/x while it compiles each XML file, so an id that is first named by
# @id/x (forward reference, or one made by @+id in another file) fails to link ("No resource
# found that matches the given name"); aapt2 collects them first. Declare every such id in a
# values file of $2 (a res dir).
declare_ids() {
  local res=$1 out=$2 names
  [ -d "$res" ] || return 0
  names=$(grep -rhoE '@\+?id/[A-Za-z0-9_.]+' --include='*.xml' "$res" | sed -E 's#@\+?id/##' | sort -u || true)
  [ -n "$names" ] || return 0
  mkdir -p "$out/values"
  { echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
    printf '    <item type="id" name="%s"/>\n' $names
    echo '</resources>'; } > "$out/values/aapt1_ids.xml"
}

# unpack AAR $1 into $AAR_DIR/<file name without .aar>, then its jars into $2
unpack() {
  local aar=$1 dest=$2 dir
  dir=$AAR_DIR/$(basename "$aar" .aar)
  if [ ! -f "$dir/.unpacked" ] || [ "$aar" -nt "$dir/.unpacked" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    sanitize_res "$dir/res"
    declare_ids "$dir/res" "$dir/res"
    touch "$dir/.unpacked"
  fi
  local jar
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$dest"; fi
  done
  echo "$dir"
}

# SmartRefreshLayout 2.1.0 still names android.support classes: run the jetifier (served on Maven
# Central) over those AARs once, and use the jetified copies.
JETIFIED=$TARGET/jetified
jetify() {
  local aar=$1 out
  out=$JETIFIED/$(basename "$aar")
  if [ ! -f "$out" ] || [ "$aar" -nt "$out" ]; then
    mkdir -p "$JETIFIED"
    if [ ! -s "$TARGET/jetifier.cp" ]; then
      "${MVN:-mvn}" -q -f "$BASE/tools/jetifier/pom.xml" dependency:build-classpath -Dmdep.outputFile="$TARGET/jetifier.cp" >&2
    fi
    "${JAVA:-java}" -cp "$(cat "$TARGET/jetifier.cp")" "$BASE/tools/jetifier/Jetify.java" "$aar" "$out" >&2
  fi
  echo "$out"
}

GEN_RES=$TARGET/generated-res
rm -rf "$GEN_RES"; mkdir -p "$GEN_RES"
[ ! -d "$APP_RES" ] || declare_ids "$APP_RES" "$GEN_RES"
# A changed AAR set (version bump) would leave stale library classes behind: start afresh.
for pair in "$MAIN_LIST:$CLASSES" "$TEST_LIST:$TEST_CLASSES"; do
  list=${pair%%:*}; dest=${pair#*:}; mark=$AAR_DIR/.$(basename "$list").copied
  if [ ! -f "$mark" ] || ! cmp -s "$list" "$mark"; then
    rm -rf "$dest"; mkdir -p "$dest"
  fi
done
RES_ARGS=()
if [ -d "$APP_RES" ]; then RES_ARGS+=(-S "$APP_RES"); fi
if [ -d "$GEN_RES/values" ]; then RES_ARGS+=(-S "$GEN_RES"); fi
PACKAGES=()
IFS=: read -r -a MAIN_AARS <<< "$(tr -d "\n" < "$MAIN_LIST")"
for aar in "${MAIN_AARS[@]}"; do
  [ -n "$aar" ] || continue
  case $(basename "$aar") in refresh-*) aar=$(jetify "$aar") ;; esac
  dir=$(unpack "$aar" "$CLASSES")
  if [ -d "$dir/res" ]; then RES_ARGS+=(-S "$dir/res"); fi
  # a library needs its own R class only if it has resources (non-empty R.txt)
  if [ -s "$dir/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    if [ -n "$pkg" ] && [ "$pkg" != "$APP_PACKAGE" ]; then PACKAGES+=("$pkg"); fi
  fi
done
if [ -s "$TEST_LIST" ]; then
  IFS=: read -r -a TEST_AARS <<< "$(tr -d "\n" < "$TEST_LIST")"
  for aar in "${TEST_AARS[@]}"; do
    if [ -n "$aar" ]; then unpack "$aar" "$TEST_CLASSES" > /dev/null; fi
  done
fi

# written only when the lists change, so tools/sources.sh can tell compiled classes from unpacked ones
cmp -s "$MAIN_LIST" "$AAR_DIR/.$(basename "$MAIN_LIST").copied" || cp "$MAIN_LIST" "$AAR_DIR/.$(basename "$MAIN_LIST").copied"
cmp -s "$TEST_LIST" "$AAR_DIR/.$(basename "$TEST_LIST").copied" || cp "$TEST_LIST" "$AAR_DIR/.$(basename "$TEST_LIST").copied"

EXTRA=$(printf '%s\n' "${PACKAGES[@]}" $(tr : ' ' <<< "$EXTRA_APP_PACKAGES") | sort -u | paste -sd: -)

# Skip aapt when nothing it reads changed since the last run.
INPUTS_SIG=$(printf '%s\n' "${RES_ARGS[@]}" "$EXTRA" | md5sum | cut -d' ' -f1)
if [ -f "$STAMP" ] && [ "$(cat "$STAMP")" = "$INPUTS_SIG" ] && [ -f "$APK" ] \
   && [ -z "$(find "$APP_RES" "$APP_ASSETS" "$MANIFEST" "$0" -newer "$APK" -print -quit 2>/dev/null)" ]; then
  echo "android-res: resources up to date"
else
  rm -rf "$GEN" && mkdir -p "$GEN"
  ASSET_ARGS=()
  [ -d "$APP_ASSETS" ] && ASSET_ARGS=(-A "$APP_ASSETS")
  CMD=("$AAPT" package -f -m --auto-add-overlay --no-version-vectors
       -M "$MANIFEST" -I "$FRAMEWORK_RES"
       "${RES_ARGS[@]}" "${ASSET_ARGS[@]}"
       --min-sdk-version "$MIN_SDK" --target-sdk-version "$TARGET_SDK"
       -J "$GEN" --output-text-symbols "$TARGET"
       --extra-packages "$EXTRA"
       -F "$APK")
  printf '%q ' "${CMD[@]}" > "$TARGET/aapt-command.txt"; echo >> "$TARGET/aapt-command.txt"
  "${CMD[@]}" 2> >(grep -v -e 'nothing matches overlay file' >&2)
  echo "$INPUTS_SIG" > "$STAMP"
  echo "android-res: aapt linked $(( ${#RES_ARGS[@]} / 2 )) res dirs; R for $APP_PACKAGE + ${#PACKAGES[@]} library packages"
fi

# Robolectric "build system API" file (what the Android Gradle plugin writes):
# read by RobolectricTestRunner from the test class path.
mkdir -p "$TEST_CLASSES/com/android/tools"
cat > "$TEST_CLASSES/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$APK
android_custom_package=$APP_PACKAGE
EOF

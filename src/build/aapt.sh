#!/usr/bin/env bash
# Run by pom.xml in generate-sources, with the build folder as $1. Unpacks the AARs that Maven copied
# to $1/aars, puts their classes where kotlinc, javac and surefire see them, compiles the app's res
# with theirs in one aapt run (giving each library its R class) and tells Robolectric where the
# result is. The committed R.java stays the app's R: the one aapt writes for the app is removed.
set -euo pipefail
out=$1
res=(-S src/main/res)
packages=()
for aar in "$out"/aars/*.aar; do
    dir=${aar%.aar}
    rm -rf "$dir"
    unzip -q "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$out/classes"
    done
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    [ -s "$dir/R.txt" ] && packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
done
gen=$out/generated-sources/r
mkdir -p "$gen" "$out/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -J "$gen" -F "$out/resources.ap_"
rm "$gen/com/melmetec/bsuschedule/R.java"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPERTIES
android_resource_apk=$out/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.melmetec.bsuschedule
PROPERTIES

#!/usr/bin/env bash
# Run by Maven (generate-sources): unpacks the AARs that target/aar and target/aar-test hold, puts
# their classes on the class path, and has aapt build R and the resource apk that Robolectric reads.
set -euo pipefail
framework_res=$1
t=target
rm -rf $t/aar-x $t/generated-sources/r
mkdir -p $t/aar-x $t/generated-sources/r $t/classes $t/test-classes/com/android/tools
# Main AARs' classes go with the app's, test-only AARs' (androidx.test for Robolectric) with the tests.
for f in $t/aar/*.aar $t/aar-test/*.aar; do
    n=main-$(basename "$f" .aar)
    [[ $f == $t/aar-test/* ]] && n=test-$(basename "$f" .aar)
    mkdir -p $t/aar-x/$n
    unzip -qo "$f" -d $t/aar-x/$n
    out=$t/classes
    [[ $n == test-* ]] && out=$t/test-classes
    for j in $t/aar-x/$n/classes.jar $t/aar-x/$n/libs/*.jar; do
        if [ -f "$j" ]; then unzip -qo "$j" -x 'META-INF/*' -d $out; fi
    done
done
res=()
for d in $t/aar-x/main-*/res; do res+=(-S "$d"); done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -A src/main/assets -I "$framework_res" -J $t/generated-sources/r -F $t/resources.ap_ \
    --extra-packages android.support.v7.appcompat:android.support.v7.cardview:android.support.coordinatorlayout:android.support.design:android.support.v7.recyclerview:android.support.compat:android.support.transition
root=$(pwd)
cat > $t/test-classes/com/android/tools/test_config.properties <<EOF
android_resource_apk=$root/$t/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_custom_package=media.mixer.engtohinditranslator
EOF

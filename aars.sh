#!/bin/bash
# Run by Maven (generate-sources): unpacks the AARs copied to target/aars onto the class path,
# makes R for the app and every library package with Debian's aapt, and writes the resource
# config that Robolectric reads.
set -e
cd "$(dirname "$0")"
t=$PWD/target
res=() pkgs=()
mkdir -p $t/aar $t/classes $t/generated-sources/r $t/test-classes/com/android/tools
for a in $t/aars/*.aar; do
  d=$t/aar/$(basename $a .aar)
  rm -rf $d && unzip -qo $a -d $d
  for j in $d/classes.jar $d/libs/*.jar; do
    [ -f $j ] && unzip -qo $j -d $t/classes
  done
  [ -d $d/res ] && res+=(-S $d/res)
  pkgs+=($(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2))
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  --extra-packages $(IFS=:; echo "${pkgs[*]}") -I /usr/share/android-framework-res/framework-res.apk \
  -J $t/generated-sources/r -F $t/app.ap_
cat > $t/test-classes/com/android/tools/test_config.properties <<END
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$t/app.ap_
android_custom_package=com.melraren.force4glte
END

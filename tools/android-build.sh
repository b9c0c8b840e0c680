#!/usr/bin/env bash
# Android part of the Maven build (generate-sources): unpacks the AARs' classes onto the class path and
# builds the resources with aapt2, ids pinned to the committed R.java numbers.
set -euo pipefail
T=target
FW=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/aar-x $T/res-z $T/generated-sources/r
mkdir -p $T/classes $T/aar-x $T/res-z $T/generated-sources/r
pkgs=()
links=()
for aar in $T/aars/*.aar; do
  n=$(basename "$aar" .aar)
  d=$T/aar-x/$n
  mkdir -p "$d"
  unzip -q -o "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qq -o "$j" -d $T/classes -x 'META-INF/*' || true
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    aapt2 compile --dir "$d/res" -o $T/res-z/$n.zip
    links+=(-R $T/res-z/$n.zip)
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
# Stable ids from the committed R classes (styleables skipped).
for r in src/main/java/com/pelreria/merchant/R.java src/main/java/com/obvarel/commonlib/R.java; do
  awk '/public static final class/{t=$5} t!="styleable" && /public static final int [a-zA-Z_0-9]+ = /{
    gsub(";","",$7); printf "com.pelreria.merchant:%s/%s = 0x%08x\n", t, $5, $7}' "$r"
done | sort -u > $T/stable-ids.txt
app=()
if [ -d src/main/res ] && [ -n "$(ls -A src/main/res)" ]; then
  aapt2 compile --dir src/main/res -o $T/res-z/app.zip
  app=(-R $T/res-z/app.zip)
fi
extra=$(IFS=:; echo "${pkgs[*]}")
aapt2 link -I $FW --warn-manifest-validation --manifest ${MANIFEST:-src/main/AndroidManifest.xml} --auto-add-overlay --java $T/generated-sources/r \
  ${extra:+--extra-packages $extra} --stable-ids $T/stable-ids.txt -o $T/app.ap_ "${links[@]}" "${app[@]}"
rm -f $T/generated-sources/r/com/pelreria/merchant/R.java
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/app.ap_
android_custom_package=com.pelreria.merchant
P

#!/bin/bash
# Unpacks each AAR that Maven copied, puts its classes into target/classes, and links the app's
# resources with those of every AAR: R.java for each package and the resource apk for Robolectric.
set -e
cd "$(dirname "$0")"
T=target; mkdir -p $T/generated-sources/r $T/classes
S=(-S src/main/res); P=()
# resources and R packages of the stand-ins in stubs/ and of the private common module
[ -d stubs/res ] && S+=(-S stubs/res)
# assets (the JavaScript bridge's script) go into the resource apk
A=(); [ -d src/main/assets ] && A=(-A src/main/assets)
P+=(com.yihua.common com.necer com.hailong.biometricprompt io.intercom.android)
for a in $T/aars/*.aar; do
  d=${a%.aar}; rm -rf "$d"; unzip -q -o "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -x 'META-INF/*' -d $T/classes; done
  # AARs built against the old support library get its AndroidX names, as the Android build's Jetifier does
  if [[ $d != */androidx.* ]] && unzip -p "$d/classes.jar" | grep -qa 'android/support/v[47]/\|android/support/design/'; then
    rm -rf $T/jetify && unzip -q "$d/classes.jar" -x 'META-INF/*' -d $T/jetify
    java -cp $T/tools/asm.jar:$T/tools/asm-commons.jar Jetify.java $T/jetify && cp -r $T/jetify/. $T/classes/
  fi
  # aapt 1 wants an id declared before "@id/x" points at it; library layouts that refer forward get "@+id/x"
  [ -d "$d/res" ] && sed -i 's/"@id\//"@+id\//g' "$d"/res/layout*/*.xml 2>/dev/null || true
  # and an <id> tag in values stands as the <item type="id"> aapt 1 reads
  [ -d "$d/res" ] && sed -i 's/<id name="\([^"]*\)"[^>]*>/<item type="id" name="\1"\/>/g' "$d"/res/values*/*.xml 2>/dev/null || true
  [ -d "$d/res" ] && S+=(-S "$d/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && [ -s "$d/R.txt" ] && P+=("$pkg")
done
extra=$(IFS=:; echo "${P[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${S[@]}" "${A[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r \
  ${extra:+--extra-packages $extra} -F $T/resources.ap_

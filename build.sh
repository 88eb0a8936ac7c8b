#!/bin/sh -e
# Builds and starts the app in Robolectric.
npm ci
java -jar /usr/share/java/ivy.jar -types jar aar bundle -retrieve 'target/lib/[artifact]-[revision].[ext]'
C=node_modules/@capacitor/android/capacitor/src/main
for a in target/lib/*.aar; do
  d=${a%.aar}
  unzip -qo $a -d $d
  P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
  [ -d $d/res ] && S="$S -S $d/res"
done
sed -i 's|<id name=|<item type="id" name=|' target/lib/*/res/values/values.xml
mkdir -p target/gen
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I target/lib/android-all-*.jar -J target/gen \
  -S src/main/res -S $C/res $S -A src/main/assets -A $C/assets -F target/app.apk --custom-package com.getcapacitor.android --extra-packages ${P#:}
CP=$(echo target/lib/*.jar target/lib/*/classes.jar src/test/resources | tr ' ' :)
javac -d target/classes -cp $CP $(find src $C/java target/gen -name '*.java')
java -Drobolectric.conscryptMode=OFF -cp target/classes:$CP org.junit.runner.JUnitCore app.norrora.mobil.MainActivityTest

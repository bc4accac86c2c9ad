#!/bin/sh -e
npm i --prefix . --no-save @capacitor/android@4.8.2
java -jar /usr/share/java/ivy.jar -ivy ivy.xml -retrieve 'target/lib/[artifact]-[revision].[ext]' -types jar aar bundle
C=node_modules/@capacitor/android/capacitor/src/main
for d in target/lib/*.aar $C src/main; do n=$((n+1))
  [ -d $d ] || { d=${d%.aar}; unzip -qo $d.aar -d $d; unzip -qo $d/classes.jar -d target/classes; P=$P:$(grep -o 'package="[^"]*' $d/*.xml | cut -c10-); }
  [ ! -d $d/res ] || { aapt2 compile --dir $d/res -o target/$n.zip; R="$R -R target/$n.zip"; }
done
awk -F'[ =;]+' '/class/{t=$6}/0x/{n=$5;if(t=="style")gsub("_",".",n);print"com.talrovik.xiuxian:"t"/"n" = "$6}' src/main/java/com/talrovik/xiuxian/R.java >target/ids
aapt2 link -I target/lib/android-all-*.jar --manifest src/main/AndroidManifest.xml --min-sdk-version 22 --target-sdk-version 33 --auto-add-overlay $R --stable-ids target/ids --java target/gen --custom-package com.getcapacitor.android --extra-packages ${P#:} -A src/main/assets -A $C/assets -o target/app.ap_
export CLASSPATH="target/classes:target/lib/*:src/test/resources"
javac -d target/classes $(find src target/gen $C/java -name '*.java')
java org.junit.runner.JUnitCore com.talrovik.xiuxian.MainActivityTest

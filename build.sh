#!/bin/sh -e
mvn -q dependency:copy -Dartifact=androidx.test:monitor:1.8.0:aar
unzip -oq target/dependency/monitor-1.8.0.aar classes.jar -d target
# aapt2 keeps the ids of R.java
aapt2 compile --dir src/main/res -o target/res.zip
awk -F'[ ;]+' '/package/{p=$2}/class/{t=$6}/ int /{print p":"t"/"$6" = "$8}' src/main/java/com/fendevio/cfadmin/R.java >target/ids
aapt2 link -I /usr/share/android-framework-res/framework-res.apk --manifest src/main/AndroidManifest.xml --stable-ids target/ids -o target/app.apk target/res.zip
mvn test -DargLine=-Xbootclasspath/a:target/classes.jar

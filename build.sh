# Builds the app, starts MainActivity in Robolectric and tests it.
set -e
mvn -q test-compile
awk '/class/{t=$5} /static int/{sub(";", "", $6); print "com.renrania.books21893:" t "/" $4 " = " $6}' src/main/java/com/renrania/books21893/R.java > target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I ~/.m2/repository/org/robolectric/android-all/14-robolectric-10818077/*.jar --manifest src/main/AndroidManifest.xml --stable-ids target/ids.txt -o target/app.apk target/res.zip
unzip -oq ~/.m2/repository/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar -d target
unzip -oq target/classes.jar -d target/test-classes
mvn test

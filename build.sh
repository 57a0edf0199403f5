set -e
mvn -q test-compile dependency:copy-dependencies -Dmdep.stripVersion -DincludeArtifactIds=android-all,monitor
rm -rf target/res
cp -r src/main/res target/res
awk '/ class /{t=$5}/ int /{sub(";","",$6);print "<public type=\""t"\" name=\""$4"\" id=\""$6"\" />"}BEGIN{print "<resources>"}END{print "</resources>"}' src/main/java/com/fenrania/app/R.java >target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res -I target/dependency/android-all.jar -F target/app.ap_
unzip -oq target/dependency/monitor.aar classes.jar -d target
unzip -oq target/classes.jar -d target/test-classes
mvn -q surefire:test

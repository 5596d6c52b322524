#!/usr/bin/env bash
# Run by Maven before compiling: unpacks each AAR that it copied to target/aar, puts its classes
# where javac and the tests find them, and links the app's resources with theirs through Debian's
# aapt into R.java and target/resources.ap_, which Robolectric loads.
set -e
cd target
res=() packages=
for aar in aar/*.aar; do
	dir=${aar%.aar}
	unzip -qo "$aar" -d "$dir"
	case $aar in *androidx.test*) classes=test-classes ;; *) classes=classes ;; esac
	[ ! -f "$dir/classes.jar" ] || unzip -qo "$dir/classes.jar" -d "$classes"
	[ ! -d "$dir/res" ] || res+=(-S "$dir/res")
	package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")
	# A library whose R is kept in src/main/java (the transition library's) gets none generated.
	[ -f "../src/main/java/${package//.//}/R.java" ] || packages+=:$package
done
mkdir -p generated-sources/r
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
	-I /usr/share/android-framework-res/framework-res.apk --extra-packages "${packages#:}" \
	-J generated-sources/r -F resources.ap_

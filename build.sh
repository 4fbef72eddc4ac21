#!/usr/bin/env bash
# AAR support for a plain-Maven Android build (needs: maven, unzip, zip, aapt, android-framework-res).
#   bash build.sh          one-time/after dependency changes: installs the "aar" type handler and
#                          puts each AAR's classes.jar next to it in ~/.m2 as <artifact>-<version>.jar
#   bash build.sh aapt CP  run by Maven (generate-sources): R.java + resources.ap_ for Robolectric, and
#                          src/main/java copied to target/generated-sources/included, the build's source root,
#                          with stubs/ (but for stubs/device, the device start, which runs under Robolectric in
#                          test scope)
set -euo pipefail
cd "$(dirname "$0")"
M2=${M2_REPO:-$HOME/.m2/repository}; MVN="mvn -B ${M2_REPO:+-Dmaven.repo.local=$M2_REPO}"
FW=/usr/share/android-framework-res/framework-res.apk

if [ "${1:-}" = aapt ]; then
  inc=target/generated-sources/included; rm -rf $inc; mkdir -p $inc
  cp -r src/main/java/. $inc
  (cd stubs && find . -type f -not -path './device/*' | tar -cf - -T - | tar -xf - -C ../$inc)   # stubs/device: test scope
  gen=target/generated-sources/r; out=target/aapt; mkdir -p $gen $out target/tmp target/test-classes/com/android/tools
  args=(); pkgs=()
  for j in ${2//:/ }; do                         # classpath entries; an AAR-backed jar has a sibling .aar
    aar=${j%.jar}.aar; [ -f "$aar" ] || continue
    x=${j%.jar}.aar.x
    if [ ! -d "$x" ]; then                       # extract res/ once, patched for aapt 1 (below)
      rm -rf "$x.tmp"; unzip -qo "$aar" 'res/*' AndroidManifest.xml -d "$x.tmp" >/dev/null 2>&1 || true
      [ -d "$x.tmp/res" ] && find "$x.tmp/res" -path '*/values*' -name '*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/g' \
        -e '/<attr name="android:lStar"\/>/d' {} +      # lStar (API 31) is not in Debian's API-29 framework-res
      mv "$x.tmp" "$x"
    fi
    [ -d "$x/res" ] && [ -n "$(ls -A "$x/res")" ] || continue
    args+=(-S "$x/res"); pkgs+=("$(grep -o 'package="[^"]*"' "$x/AndroidManifest.xml" | cut -d'"' -f2)")
  done
  extra=$(IFS=:; echo "${pkgs[*]}")
  aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -I $FW \
    -S src/main/res "${args[@]}" -J $gen ${extra:+--extra-packages $extra} -F $out/resources.ap_
  printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' \
    "$PWD/src/main/AndroidManifest.xml" "$PWD/$out/resources.ap_" > target/test-classes/com/android/tools/test_config.properties
  exit 0
fi

# 1) build extension: dependency type "aar" -> file extension "jar", added to the classpath
ext=$M2/local/aar/aar-as-jar/1; mkdir -p $ext target
if [ ! -f $ext/aar-as-jar-1.jar ]; then
  t=target/aar-ext; mkdir -p $t/META-INF/plexus
  cat > $t/META-INF/plexus/components.xml <<'X'
<component-set><components><component>
  <role>org.apache.maven.artifact.handler.ArtifactHandler</role><role-hint>aar</role-hint>
  <implementation>org.apache.maven.artifact.handler.DefaultArtifactHandler</implementation>
  <configuration><type>aar</type><extension>jar</extension><language>java</language><addedToClasspath>true</addedToClasspath></configuration>
</component></components></component-set>
X
  (cd $t && zip -qr $ext/aar-as-jar-1.jar META-INF)
  echo '<project><modelVersion>4.0.0</modelVersion><groupId>local.aar</groupId><artifactId>aar-as-jar</artifactId><version>1</version></project>' > $ext/aar-as-jar-1.pom
fi
# 2) every artifact Maven cannot find as .jar is an AAR: fetch the .aar, write its classes.jar as the .jar
if $MVN dependency:resolve > target/aar-resolve.log 2>&1; then echo "aar.sh: all dependencies resolve"; exit 0; fi
missing=$(grep '^\[ERROR\] Failed to execute' target/aar-resolve.log | sed 's/for project [^ ]* //' | grep -oE '[A-Za-z0-9_.-]+:[A-Za-z0-9_.-]+:jar:[A-Za-z0-9_.-]+' | sort -u || true)
[ -n "$missing" ] || { cat target/aar-resolve.log; exit 1; }
{ echo '<project><modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>aar-fetch</artifactId><version>1</version><dependencies>'
  for m in $missing; do IFS=: read -r g a _ v <<< "$m"
    echo "<dependency><groupId>$g</groupId><artifactId>$a</artifactId><version>$v</version><type>aar</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
  done; echo '</dependencies></project>'; } > target/aar-fetch.xml
$MVN -f target/aar-fetch.xml dependency:resolve > target/aar-fetch.log 2>&1 || { tail -30 target/aar-fetch.log; exit 1; }
for m in $missing; do IFS=: read -r g a _ v <<< "$m"
  d=$M2/${g//.//}/$a/$v; unzip -p "$d/$a-$v.aar" classes.jar > "$d/$a-$v.jar.tmp" && mv "$d/$a-$v.jar.tmp" "$d/$a-$v.jar"
done
$MVN dependency:resolve > target/aar-resolve.log 2>&1 || { grep ERROR target/aar-resolve.log | head; exit 1; }
echo "aar.sh: converted $(wc -w <<< "$missing") AARs"

// Runs inside Maven (gmavenplus-plugin, phase 'initialize'; dependencies already resolved, test scope).
//  1. unpacks every dependency of type 'aar' into target/aars/<groupId>/<artifactId>-<version>/ and
//     rewrites the few aapt2-only constructs aapt v1 rejects (see sanitizeRes)
//  2. swaps each AAR artifact's file for its classes.jar and marks it "added to classpath", so
//     maven-compiler, kotlin-maven-plugin, surefire and exec:java see plain jars
//     (plus any libs/*.jar inside an AAR, added as extra artifacts)
//  3. runs aapt (v1) over src/main/res + every non-test AAR's res/ (app first = highest priority,
//     then the AARs in Maven's resolution order) with --auto-add-overlay, producing
//       target/android/resources.ap_          resource apk (+ assets) for Robolectric's binary mode
//       target/generated-sources/r/.../R.java  app R (aapt) + one R per AAR package (from its R.txt)
//  4. writes com/android/tools/test_config.properties (Robolectric's build-system API) into
//     target/generated-test-resources/android and registers that as a test resource dir.
// Settings (-D on the command line or <properties>): android.frameworkRes, android.aapt,
//   android.manifest, android.res, android.assets, android.libraryR (rtxt|aapt).
// Bound by gmavenplus: project, session, log.

import java.util.jar.JarOutputStream
import java.util.zip.ZipFile
import javax.xml.parsers.DocumentBuilderFactory
import org.apache.maven.artifact.DefaultArtifact
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import org.apache.maven.model.Resource

File basedir = project.basedir
File buildDir = new File(project.build.directory)
// settings: -Dname=value on the mvn command line, else <properties> in pom.xml, else the default
def prop = { String name, String dflt ->
    session.userProperties.containsKey(name) ? session.userProperties.getProperty(name) : (project.properties.getProperty(name) ?: dflt)
}
String frameworkRes = prop('android.frameworkRes', '/usr/share/android-framework-res/framework-res.apk')
String aaptExe = prop('android.aapt', 'aapt')
File manifest = new File(basedir, prop('android.manifest', 'src/main/AndroidManifest.xml'))
File appRes = new File(basedir, prop('android.res', 'src/main/res'))
File appAssets = new File(basedir, prop('android.assets', 'src/main/assets'))

File aarRoot = new File(buildDir, 'aars')
File rDir = new File(buildDir, 'generated-sources/r')
File androidOut = new File(buildDir, 'android')
File apk = new File(androidOut, 'resources.ap_')
File testCfgRoot = new File(buildDir, 'generated-test-resources/android')

def fail = { String msg -> throw new org.apache.maven.plugin.MojoExecutionException(msg) }

def manifestPackage = { File f ->
    if (!f.isFile()) return null
    def dbf = DocumentBuilderFactory.newInstance()
    dbf.setNamespaceAware(false)
    String p = dbf.newDocumentBuilder().parse(f).documentElement.getAttribute('package')
    return p ? p : null
}

def unzip = { File zip, File dest ->
    dest.deleteDir(); dest.mkdirs()
    String root = dest.canonicalPath + File.separator
    new ZipFile(zip).withCloseable { zf ->
        zf.entries().each { e ->
            File out = new File(dest, e.name)
            if (!out.canonicalPath.startsWith(root)) fail("bad zip entry ${e.name} in ${zip}")
            if (e.isDirectory()) { out.mkdirs(); return }
            out.parentFile.mkdirs()
            out.withOutputStream { os -> zf.getInputStream(e).withCloseable { is -> os << is } }
        }
    }
}

// aapt v1 rejects some aapt2-era syntax found in AAR res/; rewrite it in the unpacked copy.
def sanitizeRes = { File resDir ->
    int changed = 0
    (resDir.listFiles() ?: []).findAll { it.isDirectory() && it.name.startsWith('values') }.each { vd ->
        (vd.listFiles() ?: []).findAll { it.name.endsWith('.xml') }.each { f ->
            String t = f.getText('UTF-8')
            String u = t
            // <id name="x"/>  ->  <item type="id" name="x"/>   (lifecycle 2.3, savedstate 1.1, ...)
            u = u.replaceAll(/<id\s+name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
            u = u.replaceAll(/<id\s+name="([^"]+)"\s*>\s*<\/id>/, '<item type="id" name="$1"/>')
            // <attr format="dimension" name="android:translationX"/>: a framework attr may not be
            // given a format again (constraintlayout 2.1.x)
            u = u.replaceAll(/<attr\s+format="[^"]*"\s+name="(android:[^"]+)"/, '<attr name="$1"')
            u = u.replaceAll(/<attr\s+name="(android:[^"]+)"\s+format="[^"]*"/, '<attr name="$1"')
            if (u != t) { f.setText(u, 'UTF-8'); changed++ }
        }
    }
    // forward references to ids declared later in the same file (material 1.4 layouts): aapt v1
    // only accepts @+id/ there, so turn every "@id/ into "@+id/ in non-values XML
    (resDir.listFiles() ?: []).findAll { it.isDirectory() && !it.name.startsWith('values') }.each { d ->
        (d.listFiles() ?: []).findAll { it.name.endsWith('.xml') }.each { f ->
            String t = f.getText('UTF-8')
            String u = t.replace('"@id/', '"@+id/')
            if (u != t) { f.setText(u, 'UTF-8'); changed++ }
        }
    }
    return changed
}

// ---- 0: the sources compiled: src/main/java less the files the pom leaves out (sources.leftOut) ----
File javaSrc = new File(basedir, 'src/main/java')
File javaIn = new File(buildDir, 'java-in')
def leftOut = (prop('sources.leftOut', '') ?: '').split(/\s+/).findAll { it }
javaIn.deleteDir(); javaIn.mkdirs()
int mirrored = 0
javaSrc.eachFileRecurse(groovy.io.FileType.FILES) { f ->
    String rel = javaSrc.toPath().relativize(f.toPath()).toString().replace(File.separatorChar, '/' as char)
    String dir = rel.contains('/') ? rel.substring(0, rel.lastIndexOf('/') + 1) : ''
    if (leftOut.contains(rel) || leftOut.contains(dir)) return
    File link = new File(javaIn, rel)
    link.parentFile.mkdirs()
    java.nio.file.Files.createSymbolicLink(link.toPath(), f.toPath())
    mirrored++
}
project.compileSourceRoots.remove(javaSrc.path)
project.addCompileSourceRoot(javaIn.path)
project.addCompileSourceRoot(new File(basedir, 'stubs').path)
log.info("sources: ${mirrored} files of src/main/java compiled, ${leftOut.size()} entries left out")

// ---- 1+2: AARs -> classes.jar on the classpath -------------------------------------------
def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.setExtension('jar')
jarHandler.setLanguage('java')
jarHandler.setAddedToClasspath(true)

def libs = []              // [artifact, dir, pkg]
def extraArtifacts = []
project.artifacts.each { a ->
    if (a.type != 'aar') return
    File aarFile = a.file
    if (aarFile == null || !aarFile.name.endsWith('.aar')) return   // already processed
    File dir = new File(aarRoot, "${a.groupId}/${a.artifactId}-${a.version}")
    File stamp = new File(dir, '.unpacked')
    String key = "${aarFile.absolutePath}:${aarFile.length()}:${aarFile.lastModified()}"
    if (!stamp.isFile() || stamp.text != key) {
        unzip(aarFile, dir)
        File res = new File(dir, 'res')
        if (res.isDirectory()) {
            int n = sanitizeRes(res)
            if (n) log.info("android: patched ${n} res file(s) of ${a.artifactId}-${a.version} for aapt v1")
        }
        stamp.text = key
    }
    File classes = new File(dir, 'classes.jar')
    if (!classes.isFile()) new JarOutputStream(new FileOutputStream(classes)).close()
    a.setFile(classes)
    a.setArtifactHandler(jarHandler)
    File libsDir = new File(dir, 'libs')
    (libsDir.listFiles() ?: []).findAll { it.name.endsWith('.jar') }.sort { it.name }.each { j ->
        def x = new DefaultArtifact(a.groupId, "${a.artifactId}__${j.name - '.jar'}", a.version, a.scope, 'jar', null, jarHandler)
        x.setFile(j); x.setResolved(true)
        extraArtifacts << x
    }
    libs << [artifact: a, dir: dir, pkg: manifestPackage(new File(dir, 'AndroidManifest.xml'))]
}
if (extraArtifacts) {
    def all = new LinkedHashSet(project.artifacts)
    all.addAll(extraArtifacts)
    project.setResolvedArtifacts(all)
}
log.info("android: ${libs.size()} AARs unpacked under ${aarRoot}")

// ---- 3: aapt ------------------------------------------------------------------------------
// android.libraryR = rtxt (default): aapt writes R.java + R.txt for the app package only; each AAR
//   package then gets an R.java holding just the symbols listed in its own R.txt, with the final
//   merged ids (what AGP does).  = aapt: let aapt write every library R via --extra-packages
//   (each one is a full copy of all merged symbols: ~2.5 MB of source per package here).
String libraryRMode = prop('android.libraryR', 'rtxt')
String appPkg = manifestPackage(manifest)
if (!appPkg) fail("no package attribute in ${manifest}")
def resDirs = [appRes].findAll { it.isDirectory() }
def libPkgs = new LinkedHashMap<String, List<File>>()   // package -> R.txt files (null entry = no R.txt)
libs.each { l ->
    if (l.artifact.scope == 'test') return      // test-only AARs: classpath only, no resources
    File res = new File(l.dir, 'res')
    boolean hasRes = res.isDirectory() && (res.list()?.length ?: 0) > 0
    File rtxt = new File(l.dir, 'R.txt')
    boolean hasSymbols = rtxt.isFile() && rtxt.length() > 0
    if (hasRes) resDirs << res
    if ((hasRes || hasSymbols) && l.pkg && l.pkg != appPkg) {
        libPkgs.computeIfAbsent(l.pkg) { [] } << (hasSymbols ? rtxt : null)
    }
}
def assetDirs = [appAssets].findAll { it.isDirectory() } +
        libs.collect { new File(it.dir, 'assets') }.findAll { it.isDirectory() }

def cmd = [aaptExe, 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', manifest.path, '-I', frameworkRes,
           '-J', rDir.path, '-F', apk.path, '--output-text-symbols', androidOut.path]
resDirs.each { cmd += ['-S', it.path] }
assetDirs.each { cmd += ['-A', it.path] }
if (libraryRMode == 'aapt' && libPkgs) cmd += ['--extra-packages', libPkgs.keySet().join(':')]

def writeLibraryRs = {
    // symbols of the final merged table, from aapt's R.txt for the app package
    def merged = [:]   // "type name" -> [javaType, value]
    new File(androidOut, 'R.txt').eachLine('UTF-8') { line ->
        def m = line =~ /^(int(?:\[\])?) (\w+) (\w+) (.*)$/
        if (m.matches()) merged["${m.group(2)} ${m.group(3)}".toString()] = [m.group(1), m.group(4)]
    }
    int files = 0
    libPkgs.each { pkg, rtxts ->
        def wanted = new TreeMap<String, TreeSet<String>>()      // type -> names
        if (rtxts.any { it == null }) {
            merged.keySet().each { k -> def (t, n) = k.split(' '); wanted.computeIfAbsent(t) { new TreeSet() } << n }
        }
        rtxts.findAll { it != null }.each { f ->
            f.eachLine('UTF-8') { line ->
                def m = line =~ /^(int(?:\[\])?) (\w+) (\w+) /
                if (m.find()) wanted.computeIfAbsent(m.group(2)) { new TreeSet() } << m.group(3)
            }
        }
        def sb = new StringBuilder()
        sb << "/* generated by build/android-prepare.groovy from R.txt */\npackage ${pkg};\n\npublic final class R {\n    private R() {}\n"
        wanted.each { type, names ->
            sb << "    public static final class ${type} {\n        private ${type}() {}\n"
            names.each { n ->
                def v = merged["${type} ${n}".toString()]
                if (v != null) sb << "        public static final ${v[0]} ${n} = ${v[1]};\n"
            }
            sb << "    }\n"
        }
        sb << "}\n"
        File out = new File(rDir, pkg.replace('.', '/') + '/R.java')
        out.parentFile.mkdirs()
        out.setText(sb.toString(), 'UTF-8')
        files++
    }
    return files
}

// up-to-date check: same command line and no input newer than the outputs
File cmdFile = new File(androidOut, 'aapt.cmd')
String cmdLine = cmd.join(' ') + ' #libraryR=' + libraryRMode
long newestInput = manifest.lastModified()
(resDirs + assetDirs).each { d -> d.eachFileRecurse { f -> newestInput = Math.max(newestInput, f.lastModified()) } }
boolean upToDate = apk.isFile() && rDir.isDirectory() && cmdFile.isFile() && cmdFile.text == cmdLine &&
        apk.lastModified() >= newestInput
if (upToDate) {
    log.info("android: aapt outputs up to date")
} else {
    rDir.deleteDir(); rDir.mkdirs(); androidOut.mkdirs(); apk.delete()
    log.info("android: aapt with ${resDirs.size()} res dirs; library R classes: ${libPkgs.size()} (${libraryRMode})")
    if (!new File(frameworkRes).isFile()) fail("${frameworkRes} missing: apt-get install android-framework-res")
    def pb = new ProcessBuilder(cmd.collect { it.toString() }).redirectErrorStream(true)
    def proc
    try { proc = pb.start() } catch (IOException e) { fail("cannot run '${aaptExe}' (${e.message}): apt-get install aapt") }
    String out = proc.inputStream.text
    int rc = proc.waitFor()
    new File(androidOut, 'aapt.log').text = cmdLine + '\n' + out
    if (rc != 0) {
        log.error(out)
        fail("aapt failed (exit ${rc}); full log: ${new File(androidOut, 'aapt.log')}")
    }
    if (libraryRMode != 'aapt') writeLibraryRs()
    cmdFile.text = cmdLine
}
project.addCompileSourceRoot(rDir.path)

// ---- 4: Robolectric build-system config ----------------------------------------------------
File cfg = new File(testCfgRoot, 'com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
// Robolectric 4.18.1 reads android_merged_manifest, android_resource_apk, android_custom_package;
// assets come from the apk (aapt -A). android_merged_assets is only for older Robolectric versions.
String text = "# generated by build/android-prepare.groovy\n" +
        "android_merged_manifest=${manifest.absolutePath}\n" +
        "android_resource_apk=${apk.absolutePath}\n" +
        "android_merged_assets=${(assetDirs ? assetDirs[0] : appAssets).absolutePath}\n" +
        "android_custom_package=${appPkg}\n"
if (!cfg.isFile() || cfg.text != text) cfg.text = text
def r = new Resource()
r.setDirectory(testCfgRoot.path)
project.addTestResource(r)
